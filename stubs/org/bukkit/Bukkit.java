// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    /**
     * Bukkit also offers setServer; this stub has none.
     */
    static Server server;
    public static Server getServer() { return server; }
    public static Player[] getOnlinePlayers() { return server.getOnlinePlayers(); }
}
