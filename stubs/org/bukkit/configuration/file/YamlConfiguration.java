// Bukkit API stand-in: settings in nested YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.*;

@SuppressWarnings("unchecked")
public class YamlConfiguration implements Configuration {
    private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
    private Map<String, Object> root = new LinkedHashMap<String, Object>();

    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public boolean getBoolean(String path) {
        Object value = get(path);
        return Boolean.TRUE.equals(value != null ? value : defaults.get(path));
    }
    /**
     * Returns the configuration itself, where Bukkit's options() returns a separate
     * YamlConfigurationOptions object.
     */
    public YamlConfiguration options() { return this; }

    public void copyDefaults(boolean copy) {
        for (String path : defaults.keySet()) {
            if (copy && get(path) == null) {
                Map<String, Object> map = root;
                String[] keys = path.split("\\.");
                for (int i = 0; i < keys.length - 1; i++) {
                    if (!(map.get(keys[i]) instanceof Map)) map.put(keys[i], new LinkedHashMap<String, Object>());
                    map = (Map<String, Object>) map.get(keys[i]);
                }
                map.put(keys[keys.length - 1], defaults.get(path));
            }
        }
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        return node;
    }

    /**
     * Lets SnakeYAML's own errors through, where Bukkit wraps parse failures in
     * InvalidConfigurationException.
     */
    public void load(File file) throws IOException {
        try (Reader in = new FileReader(file)) {
            Map<String, Object> loaded = new Yaml().load(in);
            if (loaded != null) root = loaded;
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) { new Yaml(options).dump(root, out); }
    }
}
