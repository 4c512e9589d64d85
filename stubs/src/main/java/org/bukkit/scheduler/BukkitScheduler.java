// Stand-in for the Bukkit server.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long tick;

	/**
	 * Same Runnable twice keeps one entry; Bukkit runs both.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		if (plugin == null) {
			throw new IllegalArgumentException("Plugin cannot be null");
		}
		tasks.put(task, tick + delay);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			List<Runnable> due = new ArrayList<>();
			tasks.entrySet().removeIf(task -> task.getValue() <= tick && due.add(task.getKey()));
			due.forEach(Runnable::run);
		}
	}
}
