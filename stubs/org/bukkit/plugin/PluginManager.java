// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Set<JavaPlugin> enabled = new HashSet<JavaPlugin>();

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void enablePlugin(JavaPlugin plugin) { if (enabled.add(plugin)) plugin.onEnable(); }
    public void disablePlugin(JavaPlugin plugin) { if (enabled.remove(plugin)) plugin.onDisable(); }

    /**
     * A handler's exception ends the call here, while Bukkit logs it and runs the remaining
     * handlers.
     */
    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }
}
