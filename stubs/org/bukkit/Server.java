// Minecraft server stand-in: runs the plug-in of plugin.yml on console lines, printing each effect.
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

/**
 * A class with its own main and a console-driven run loop, unlike Bukkit's Server, which is an
 * interface implemented by the running server.
 */
public class Server {
    private static final Logger LOG = Logger.getLogger("Minecraft");
    static {
        LOG.setUseParentHandlers(false);
        LOG.addHandler(new StreamHandler() {
            @Override public void publish(LogRecord record) { System.out.println(record.getMessage()); }
        });
    }

    public final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();

    public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }

    public static void main(String[] args) throws Exception {
        new Server(new File("plugins")).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public void run(BufferedReader console) throws Exception {
        Bukkit.server = this;
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
        pluginManager.enablePlugin(plugin);
        for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
            String[] words = line.split(" ");
            try {
                String name = words[words[0].equals("op") ? 1 : 0], command = words[1].substring(1);
                if (!players.containsKey(name)) players.put(name, new Player(name, 10 * players.size()));
                Player player = players.get(name);
                if (words[0].equals("op")) {
                    player.setOp(true);
                } else if (words[1].startsWith("/")) {
                    if (!plugin.onCommand(player, new Command(command), command, Arrays.copyOfRange(words, 2, words.length)))
                        player.sendMessage("/" + command);
                } else if (words[1].equals("click")) {
                    Location feet = player.getLocation();
                    Sign sign = new Sign(String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
                    player.target = new Block(Material.valueOf(words[2]), new Location(feet.x, feet.y, 1), sign);
                    pluginManager.callEvent(new PlayerInteractEvent(player, player.target));
                } else if (words[1].equals("bed")) {
                    pluginManager.callEvent(new PlayerBedEnterEvent(player));
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        pluginManager.disablePlugin(plugin);
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public Player[] getOnlinePlayers() { return players.values().toArray(new Player[0]); }
    /**
     * Only prints the recipe and returns nothing, where Bukkit's addRecipe registers it and
     * returns whether that worked.
     */
    public void addRecipe(ShapelessRecipe recipe) { System.out.println("recipe: " + recipe); }
    public Inventory createInventory(Player owner, int size, String title) {
        if (size % 9 != 0) throw new IllegalArgumentException();
        return new Inventory(owner, size, title);
    }
    /**
     * Returns nothing, unlike Bukkit's broadcastMessage, which returns the number of players
     * reached.
     */
    public void broadcastMessage(String message) { for (Player player : getOnlinePlayers()) player.sendMessage(message); }
}
