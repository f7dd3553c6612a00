// Bukkit API stand-in (README): settings by dotted path.
package org.bukkit.configuration;

public interface Configuration {
    void addDefault(String path, Object value);
}
