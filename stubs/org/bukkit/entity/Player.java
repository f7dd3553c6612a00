// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Location location;
    private final Inventory inventory;
    private boolean op, flying, allowFlight;
    private double health = 20;
    public Block target; // looked at: the last one clicked, else the one under the feet

    public Player(String name, int x) {
        this.name = name;
        location = new Location(x, 64, 0);
        target = new Block(Material.STONE, new Location(x, 63, 0), null);
        inventory = new Inventory(this, 36, name);
    }

    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    @Override public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public Location getLocation() { return location; }
    /**
     * Returns a new World on each call, unlike Bukkit's shared world object.
     */
    public World getWorld() { return new World(); }
    public double getHealth() { return health; }
    public void setHealth(double health) { System.out.println(name + " health: " + (this.health = health)); }
    /**
     * Ignores both arguments, where Bukkit traces the player's sight through transparent blocks up
     * to maxDistance.
     */
    public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) { return target; }
    public boolean isFlying() { return flying; }
    public void setAllowFlight(boolean allow) { allowFlight = allow; }
    public void setFlying(boolean flying) {
        if (flying && !allowFlight) throw new IllegalArgumentException();
        System.out.println(name + " flying: " + (this.flying = flying));
    }
    public Inventory getInventory() { return inventory; }
    public void openInventory(Inventory opened) { System.out.println(name + " opens " + opened); }
    public void kickPlayer(String message) { System.out.println(name + " kicked: " + message); }
}
