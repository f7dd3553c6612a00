// Bukkit API stand-in (README): a player entering a bed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBedEnterEvent {
    private final Player player;
    public PlayerBedEnterEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
}
