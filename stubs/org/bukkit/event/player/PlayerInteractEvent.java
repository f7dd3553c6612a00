// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class PlayerInteractEvent {
    private final Player player;
    private final Block clicked;
    public PlayerInteractEvent(Player player, Block clicked) { this.player = player; this.clicked = clicked; }
    public Player getPlayer() { return player; }
    public Block getClickedBlock() { return clicked; }
    /**
     * Only prints when given true and keeps no state, unlike Bukkit, where the flag is stored and
     * stops the interaction.
     */
    public void setCancelled(boolean cancel) { if (cancel) System.out.println(player.getName() + "'s interaction cancelled"); }
}
