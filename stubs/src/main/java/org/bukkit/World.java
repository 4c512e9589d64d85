// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Entity;

public class World {

	public final List<Entity> entities = new ArrayList<>();
	public final List<String> explosions = new ArrayList<>();

	public Entity getEntity(String name) {
		return entities.stream().filter(entity -> entity.getName().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No one is named " + name));
	}

	/**
	 * Only logs the call; Bukkit's makes an explosion and returns a boolean.
	 */
	public void createExplosion(Location location, float power) {
		explosions.add("Explosion of power " + power + " at " + location);
		Bukkit.print(explosions.get(explosions.size() - 1));
	}
}
