// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only these two constants exist, where Bukkit's ChatColor has every colour and format code.
     */
    DARK_AQUA, DARK_RED;
    @Override public String toString() { return "\u00a7" + (ordinal() + 3); }
}
