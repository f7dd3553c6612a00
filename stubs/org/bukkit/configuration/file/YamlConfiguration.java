// Bukkit API stand-in (README): settings kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import org.bukkit.configuration.Configuration;

public class YamlConfiguration implements Configuration {
    public void addDefault(String path, Object value) { }
    public void load(File file) { throw new UnsupportedOperationException(); }
    public void save(File file) { throw new UnsupportedOperationException(); }
}
