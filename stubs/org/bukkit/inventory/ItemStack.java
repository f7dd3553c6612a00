// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final String shown;
    /**
     * Keeps only a printable form, with no getType or getAmount as in Bukkit.
     */
    public ItemStack(Material type, int amount) { shown = amount + " " + type; }
    @Override public String toString() { return shown; }
}
