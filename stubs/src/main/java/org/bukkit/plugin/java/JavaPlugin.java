// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.Command;

public class JavaPlugin {

	public String name;
	public final Map<String, Command> commands = new HashMap<>();

	/**
	 * Reads only this map, unlike Bukkit's lookup of registered commands.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}
}
