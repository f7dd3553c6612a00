// Minecraft server stand-in with its Bukkit API (README): loads the plug-in that plugin.yml
// names, plays the console's lines on it (each player 10 blocks from the last) and prints each effect.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.block.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private static final Logger LOG = Logger.getLogger("Minecraft");
    static {
        LOG.setUseParentHandlers(false);
        LOG.addHandler(new Handler() {
            @Override public void publish(LogRecord record) { System.out.println(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
    }

    public final File pluginsFolder;
    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();

    public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }

    public static void main(String[] args) throws Exception {
        new Server(new File("plugins")).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public void run(BufferedReader console) throws Exception {
        Bukkit.server = this;
        PluginDescriptionFile description = new PluginDescriptionFile();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        pluginManager.enablePlugin(plugin);
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
            String[] words = line.trim().split(" +");
            try {
                Player player = player(words[words[0].equals("op") ? 1 : 0]);
                String command = words[1].substring(1);
                if (words[0].equals("op")) {
                    player.setOp(true);
                } else if (words[1].startsWith("/") && description.getCommands().containsKey(command)) {
                    plugin.onCommand(player, new Command(command), command, Arrays.copyOfRange(words, 2, words.length));
                } else if (words[1].equals("click")) {
                    Location feet = player.getLocation();
                    String text = String.join(" ", Arrays.copyOfRange(words, 3, words.length));
                    player.target = new Block(Material.valueOf(words[2]), new Location(world, feet.x, feet.y, feet.z + 1), new Sign(text));
                    pluginManager.callEvent(new PlayerInteractEvent(player, player.target));
                } else if (words[1].equals("bed")) {
                    pluginManager.callEvent(new PlayerBedEnterEvent(player));
                } else {
                    System.out.println("unknown: " + line);
                }
            } catch (Exception e) {
                System.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        pluginManager.disablePlugin(plugin);
    }

    private Player player(String name) {
        if (!players.containsKey(name)) {
            players.put(name, new Player(name, new Location(world, 10 * players.size(), 64, 0)));
        }
        return players.get(name);
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public Player[] getOnlinePlayers() { return players.values().toArray(new Player[0]); }
    public void addRecipe(ShapelessRecipe recipe) { System.out.println("recipe: " + recipe); }
    public Inventory createInventory(Player owner, int size, String title) { return new Inventory(owner, size, title); }
    public void broadcastMessage(String message) { for (Player player : getOnlinePlayers()) player.sendMessage(message); }
}
