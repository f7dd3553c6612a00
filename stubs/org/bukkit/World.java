// Bukkit API stand-in (README): a world whose effects are printed.
package org.bukkit;

public class World {
    public String getName() { return "world"; }
    public void strikeLightning(Location at) { System.out.println("lightning at " + at); }
    public void createExplosion(Location at, float power) { System.out.println("explosion of power " + power + " at " + at); }
}
