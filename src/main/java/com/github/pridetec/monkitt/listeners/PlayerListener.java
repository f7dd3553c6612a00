/*
 * When a player enters a bed, tells every online player that this player is now sleeping, but only
 * while player.bed.message in the plugin's configuration reads true.
 */
package com.github.pridetec.monkitt.listeners;

import com.github.pridetec.monkitt.MonkittPlugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class PlayerListener implements Listener {

    MonkittPlugin plugin;

    public PlayerListener(MonkittPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void playerBedEnter(PlayerBedEnterEvent event) {
        if (plugin.yamlConfig.getBoolean("player.bed.message")) {
            plugin.getServer().broadcastMessage(
                    event.getPlayer().getDisplayName() + " is now sleeping.");
        }
    }
}
