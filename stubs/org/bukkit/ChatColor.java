// Bukkit API stand-in (README): a colour's text is its code, §3 and §4.
package org.bukkit;

public enum ChatColor {
    DARK_AQUA, DARK_RED;
    @Override public String toString() { return "\u00a7" + (ordinal() + 3); }
}
