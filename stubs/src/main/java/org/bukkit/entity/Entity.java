// Stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;

public class Entity {

	private final String name;
	private final World world;
	public Location location;
	public int fireTicks;
	public double lastDamage;

	public Entity(String name, World world, Location location) {
		this.name = name;
		this.world = world;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for (Entity other : world.entities) {
			Location at = other.location;
			if (other != this && Math.abs(at.x - location.x) <= x && Math.abs(at.y - location.y) <= y
					&& Math.abs(at.z - location.z) <= z) {
				nearby.add(other);
			}
		}
		return nearby;
	}

	/**
	 * Only stores and prints the ticks; in Bukkit the entity actually burns.
	 */
	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		Bukkit.print(name + " is set on fire for " + ticks + " ticks");
	}
}
