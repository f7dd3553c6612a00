// Bukkit API stand-in.
package org.bukkit;

public class Location {
    /**
     * Coordinates are whole numbers with no world, unlike Bukkit's Location, which holds a World
     * and double coordinates.
     */
    public final int x, y, z;
    public Location(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    @Override public String toString() { return "world " + x + "," + y + "," + z; }
}
