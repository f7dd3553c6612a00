// Bukkit API stand-in.
package org.bukkit;

public class World {
    /**
     * Both calls only print and return nothing, unlike Bukkit's World, whose calls return the
     * strike and whether an explosion happened.
     */
    public void strikeLightning(Location at) { System.out.println("lightning at " + at); }
    public void createExplosion(Location at, float power) { System.out.println("explosion of power " + power + " at " + at); }
}
