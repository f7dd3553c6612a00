// Bukkit API stand-in.
package org.bukkit.configuration;

public interface Configuration {
    void addDefault(String path, Object value);
}
