// Bukkit API stand-in (README): a block's position.
package org.bukkit;

public class Location {
    public final World world;
    public final int x, y, z;
    public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    @Override public String toString() { return world.getName() + " " + x + "," + y + "," + z; }
}
