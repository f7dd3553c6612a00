// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final Material type;
    private final Location location;
    private final Sign state;
    public Block(Material type, Location location, Sign state) { this.type = type; this.location = location; this.state = state; }
    public Material getType() { return type; }
    public Location getLocation() { return location; }
    /**
     * Typed Object rather than BlockState as in Bukkit, and null for blocks built without a sign.
     */
    public Object getState() { return state; }
}
