// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<String> explosions = new ArrayList<String>();

	public Entity getEntity(String name) {
		for (Entity entity : entities) {
			if (entity.getName().equals(name)) {
				return entity;
			}
		}
		throw new IllegalArgumentException("No one is named " + name);
	}

	public void createExplosion(Location location, float power) {
		explosions.add("Explosion of power " + power + " at " + location);
		Bukkit.print(explosions.get(explosions.size() - 1));
	}
}
