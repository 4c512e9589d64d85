// Stand-in for the Bukkit server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	public final List<JavaPlugin> plugins = new ArrayList<>();
	public final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.name = (String) description.get("name");
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) command, new Command());
		}
		plugins.add(plugin);
		plugin.onEnable();
		Bukkit.print(plugin.name + " is enabled");
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.stream().filter(plugin -> plugin.name.equals(name)).findFirst().orElse(null);
	}

	/**
	 * Only public methods are scanned and the plugin is ignored, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * Handlers run in registration order and failures are rethrown; Bukkit sorts by priority and
	 * logs failures.
	 */
	public void callEvent(Object event) {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e.getCause());
				}
			}
		}
	}
}
