/*
 * Bukkit plugin entry point: on enable it registers the player and sign listeners, loads
 * config.yml into a YamlConfiguration shared with a Config helper, fills in missing defaults and
 * saves the file back. It then registers obsidian and chainmail crafting recipes, each gated by a
 * setting. onCommand dispatches /monkitt, /isop, /strikeplayer, /strike and /fly by command name,
 * and only players may run them. findPlayer turns a typed name prefix into a single online player
 * for the commands that take a target. The config must be loaded and defaulted before the recipe
 * checks read it, and onEnable does these steps in that order.
 */
package com.github.pridetec.monkitt;

import com.github.pridetec.monkitt.listeners.PlayerListener;
import com.github.pridetec.monkitt.listeners.SignListener;
import com.github.pridetec.monkitt.updates.UpdateChecker;
import com.github.pridetec.monkitt.util.Config;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Monkitt - A plugin that adds different commands such as /fly, /strike,
 * /strikeplayer, and more.
 * 
 */
public class MonkittPlugin extends JavaPlugin {

    /**
     * Messages go to the server's shared "Minecraft" logger, so logMessage adds a tag to mark them
     * as this plugin's.
     */
    private Logger logger = Logger.getLogger("Minecraft");

    /**
     * Read once, when the plugin instance is constructed.
     */
    public final PluginDescriptionFile pdFile = getDescription();

    /**
     * The same object is handed to Config as its configuration, so defaults added there and values
     * read here share one store.
     */
    public YamlConfiguration yamlConfig;

    /**
     * Set in onEnable to config.yml inside the plugin's data folder; loadConfig and saveConfig
     * both depend on it, so they must not run before onEnable.
     */
    public File yamlFile;

    public Config config;

    public UpdateChecker updateChecker;

    @Override
    public void onEnable() {

        // Register events
        getServer().getPluginManager().registerEvents(new PlayerListener(this),
                this);
        getServer().getPluginManager().registerEvents(new SignListener(this),
                this);

        // Load config.yml and write back the settings it lacks
        yamlFile = new File(getDataFolder(), "config.yml");
        // A fresh, empty configuration is loaded from the file only when the file exists, so on a
        // first run it starts empty and is filled by the defaults alone.
        yamlConfig = new YamlConfiguration();
        config = new Config(this);
        // Must be assigned before loadDefaults, which calls addDefault on this field.
        config.configuration = yamlConfig;
        if (yamlFile.exists()) {
            // The file is loaded before defaults are added, so values in the file win; defaults
            // only supply values for keys the file lacks.
            loadConfig();
        }
        config.loadDefaults();
        // copyDefaults makes the save below write every missing default key into config.yml, e.g.
        // a file holding only recipe.blocks.obsidian: false gains the other five keys set to true
        // and keeps obsidian false.
        yamlConfig.options().copyDefaults(true);
        saveConfig();

        // Register custom crafting recipies

        if (yamlConfig.getBoolean("recipe.blocks.obsidian")) {
            ShapelessRecipe recipeObsidian = new ShapelessRecipe(new ItemStack(
                    Material.OBSIDIAN, 1));
            // Four coal blocks in any arrangement give one obsidian.
            recipeObsidian.addIngredient(4, Material.COAL_BLOCK);
            getServer().addRecipe(recipeObsidian);
        }
        addChainmailRecipe("helmet", Material.CHAINMAIL_HELMET, 5);
        // The key suffix is "chestplace", matching the key Config registers, so the spelling must
        // change in both places together.
        addChainmailRecipe("chestplace", Material.CHAINMAIL_CHESTPLATE, 8);
        addChainmailRecipe("leggings", Material.CHAINMAIL_LEGGINGS, 7);
        addChainmailRecipe("boots", Material.CHAINMAIL_BOOTS, 4);

        logMessage("Enabled.");
    }

    // Chainmail from iron bars, while its setting is true
    private void addChainmailRecipe(String piece, Material result, int bars) {
        // The key is built from the piece name, e.g. "boots" reads recipe.armor.chainmail.boots,
        // which Config defaults to true.
        if (yamlConfig.getBoolean("recipe.armor.chainmail." + piece)) {
            ShapelessRecipe recipe = new ShapelessRecipe(new ItemStack(result, 1));
            // The count sets how many bars the shapeless recipe needs, e.g. 8 for the chestplate.
            recipe.addIngredient(bars, Material.IRON_FENCE);
            getServer().addRecipe(recipe);
        }
    }

    @Override
    public void onDisable() {

        // Disable self
        getServer().getPluginManager().disablePlugin(this);

        logMessage("Disabled.");
    }

    /**
     * Convenience method to print a message to the server console.
     * 
     * @param message the text to log, prefixed with "[Monkitt] "
     */
    public void logMessage(String message) {
        logger.info("[Monkitt] " + message);
    }

    /**
     * Handle's & process's player commands.
     */
    public boolean onCommand(CommandSender sender, Command cmd,
            String label, String[] args) {

        // Console and command-block senders get false, which makes Bukkit show the usage text;
        // every command below needs a Player for its messages or location.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender; // The player that send's
                                         // the command

        // Command: /monkitt
        if (cmd.getName().equalsIgnoreCase("monkitt")) {
            if (sender instanceof Player) {
                player.sendMessage(ChatColor.DARK_AQUA
                        + "~~~Monkitt Commands~~~");
                player.sendMessage(ChatColor.DARK_AQUA
                        + "/isop <Player> - Tells you whether the specified player is an op.");
                return true;
            }
        }

        // Command: /isop [Player]
        else if (cmd.getName().equalsIgnoreCase("isop")) {
            if (args.length == 0) {
                // Without a name argument, false makes Bukkit show the usage text.
                return false;
            }
            // null means zero or several online players match the prefix, and both cases are
            // reported as not found.
            Player playerCheck = findPlayer(args[0]);

            if (playerCheck != null) {
                if (playerCheck.isOp()) {
                    player.sendMessage(playerCheck.getDisplayName()
                            + " is an op.");
                } else {
                    player.sendMessage(playerCheck.getDisplayName()
                            + " is not an op.");
                }
            } else {
                player.sendMessage(ChatColor.DARK_RED
                        + "An error occured! Could not find the specified player!");
            }
        }

        // Command: /strikeplayer [Player]
        else if (cmd.getName().equalsIgnoreCase("strikeplayer")) {
            if (args.length == 0) {
                return false;
            }
            // Because findPlayer returns null both for no match and for an ambiguous prefix, a
            // mistyped or shared prefix strikes the sender instead.
            Player playerCheck = findPlayer(args[0]);

            /*
             * Check if a valid player is found, if true strike the player,
             * otherwise self strike.
             */
            if (playerCheck != null) {
                // The location is taken once, so the lightning and the explosion of power 50 hit
                // the same spot.
                final Location location = playerCheck.getLocation();
                playerCheck.getWorld().strikeLightning(location);
                playerCheck.getWorld().createExplosion(location, 50);
            } else {
                final Location location = player.getLocation();
                player.getWorld().strikeLightning(location);
                player.getWorld().createExplosion(location, 50);
            }
        }

        // Command: /strike
        else if (cmd.getName().equalsIgnoreCase("strike")) {
            // Strike where player is looking. Range is fixed at 50 blocks.
            final double health = player.getHealth();
            final Location location = player.getTargetBlock(null, 50)
                    .getLocation();
            player.getWorld().strikeLightning(location);
            // Health read before the strike is written back after the lightning and again after
            // the explosion, e.g. a player at 20 is set to 20 at both points.
            player.setHealth(health);
            player.getWorld().createExplosion(location, 50);
            player.setHealth(health);
        }

        // Command: /fly
        else if (cmd.getName().equalsIgnoreCase("fly")) {
            // Turning flight off leaves allowFlight true, so the player keeps permission to fly
            // afterwards.
            if (player.isFlying()) {
                player.setFlying(false);
            } else {
                player.setAllowFlight(true);
                player.setFlying(true);
            }
        }

        // Every path that reaches here returns true, so Bukkit shows no usage text.
        return true;
    }

    /**
     * Matches online player names by case-insensitive prefix and returns a player only when
     * exactly one name matches, e.g. "st" with Steve and Stan online gives two matches and null,
     * and even an exact "steve" gives null while Steven is also online.
     */
    private Player findPlayer(String playerName) {
        Player[] onlinePlayers = Bukkit.getOnlinePlayers();
        Player playerFound = null;
        int foundPlayers = 0;

        if (onlinePlayers.length > 0) {
            for (Player onlinePlayer : onlinePlayers) {
                // Null entries in the array are skipped.
                if (onlinePlayer != null) {
                    if (onlinePlayer.getName().toLowerCase()
                            .startsWith(playerName.toLowerCase())) {
                        foundPlayers++;
                        playerFound = onlinePlayer;
                    }
                }
            }

            // Only an unambiguous single match counts as found.
            if (foundPlayers != 1) {
                playerFound = null;
            }

            return playerFound;
        } else {
            return playerFound;
        }
    }

    /**
     * Reads yamlFile into yamlConfig; a read or parse error prints a stack trace and onEnable
     * carries on with the defaults.
     */
    public void loadConfig() {
        try {
            yamlConfig.load(yamlFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides JavaPlugin.saveConfig to write yamlConfig to config.yml; an error prints a stack
     * trace and is otherwise ignored.
     */
    public void saveConfig() {
        try {
            yamlConfig.save(yamlFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
