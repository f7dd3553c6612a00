// Bukkit API stand-in.
package org.bukkit.block;

public class Sign {
    private final String[] lines;
    /**
     * Only the first of the four lines can be given, unlike Bukkit's Sign, whose lines can all be
     * set through setLine.
     */
    public Sign(String firstLine) { lines = new String[] {firstLine, "", "", ""}; }
    public String[] getLines() { return lines; }
}
