/*
 * Handles player interact events to turn signs into actions. When the clicked block is a wall sign
 * or a sign post, its first line, compared without case, selects one of four actions: a kit of
 * stone tools, torches and beef; an empty nine-slot inventory; a lightning strike with a small
 * explosion at the block the player looks at; or a kick. The plugin reference gives access to the
 * server for creating the inventory. Every exception inside the handler is caught and dropped, so
 * a failing click has no further effect.
 */
package com.github.pridetec.monkitt.listeners;

import com.github.pridetec.monkitt.MonkittPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SignListener implements Listener {

    MonkittPlugin plugin;

    public SignListener(MonkittPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void playerInteract(PlayerInteractEvent event) {
        try {
            Player p = event.getPlayer();
            Block b = event.getClickedBlock();

            // Cancels the event if the player clicks a block that is AIR
            if (b.getType() == Material.AIR) {
                // Cancelling on an air block stops the default interaction for that click.
                event.setCancelled(true);
            }

            if (b.getType() == Material.WALL_SIGN
                    || b.getType() == Material.SIGN_POST) {
                // The cast relies on the type check above, which admits only the two sign block
                // types.
                Sign sign = (Sign) b.getState();
                String[] lines = sign.getLines();
                // Only the first line is read; the other three can hold any text.
                if (lines[0].equalsIgnoreCase("[Monkitt] Kit")) {
                    p.getInventory().addItem(
                            new ItemStack(Material.STONE_SWORD, 1));
                    p.getInventory().addItem(
                            new ItemStack(Material.STONE_AXE, 1));
                    p.getInventory().addItem(
                            new ItemStack(Material.STONE_PICKAXE, 1));
                    p.getInventory().addItem(
                            new ItemStack(Material.STONE_SPADE, 1));
                    // Each addItem call adds one stack, so the kit is six stacks: four stone
                    // tools, 10 torches and 5 cooked beef.
                    p.getInventory().addItem(new ItemStack(Material.TORCH, 10));
                    p.getInventory().addItem(
                            new ItemStack(Material.COOKED_BEEF, 5));
                } else if (lines[0].equalsIgnoreCase("[Monkitt] Me")) {
                    // Created fresh and empty on each click, with the player as holder and
                    // "Monkitt" as the title.
                    Inventory inv = plugin.getServer().createInventory(p, 9,
                            "Monkitt");
                    p.openInventory(inv);
                } else if (lines[0].equalsIgnoreCase("[Monkitt] Die")) {
                    Location location = p.getTargetBlock(null, 50)
                            .getLocation();
                    p.getWorld().strikeLightning(location);
                    // Uses explosion power 2, far below the 50 of the /strike command.
                    p.getWorld().createExplosion(location, 2);
                } else if (lines[0].equalsIgnoreCase("[Monkitt] Kick")) {
                    p.kickPlayer("Kicked by a sign!");
                }
            }
        } catch (Exception e) {
        }
    }
}
