// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
    private final Player owner;
    private final String shown;
    public Inventory(Player owner, int size, String title) { this.owner = owner; shown = title + " (" + size + " slots)"; }
    /**
     * Stores nothing and returns nothing, where Bukkit's addItem fills slots and returns the items
     * that did not fit.
     */
    public void addItem(ItemStack item) { System.out.println(owner.getName() + " gets " + item); }
    @Override public String toString() { return shown; }
}
