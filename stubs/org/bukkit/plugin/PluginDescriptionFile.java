// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    /**
     * Loads plugin.yml from the class path on its own and does not check for name or main, unlike
     * Bukkit, which rejects a description without them.
     */
    private final Map<String, Object> yaml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    public String getName() { return (String) yaml.get("name"); }
    public String getMain() { return (String) yaml.get("main"); }
}
