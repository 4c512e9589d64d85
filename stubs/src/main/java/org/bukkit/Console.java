// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

/** Starts the server, loads the plug-in, then runs one action a line of standard input. */
public class Console {

	public static void main(String[] args) throws ReflectiveOperationException {
		new Server().getPluginManager().load();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine().trim();
			try {
				run(line);
			} catch (RuntimeException e) {
				Bukkit.print("Cannot run \"" + line + "\": " + e);
			}
		}
	}

	public static void run(String line) {
		World world = Bukkit.server.world;
		PluginManager plugins = Bukkit.server.getPluginManager();
		String[] words = line.split(" +");
		switch (words[0]) {
		case "join":
			world.entities.add(new Player(words[1], world, at(words), Arrays.asList(words).subList(5, words.length)));
			return;
		case "spawn":
			world.entities.add(new Entity(words[1], world, at(words)));
			return;
		case "tick":
			Bukkit.server.getScheduler().tick(Integer.parseInt(words[1]));
			return;
		case "quit":
			plugins.callEvent(new PlayerQuitEvent((Player) world.getEntity(words[1])));
			world.entities.remove(world.getEntity(words[1]));
			return;
		}
		int slash = line.indexOf('/');
		CommandSender sender = slash == 0 ? Bukkit::print : (Player) world.getEntity(words[0]);
		if (slash >= 0) {
			Bukkit.server.dispatchCommand(sender, line.substring(slash + 1));
			return;
		}
		Player player = (Player) sender;
		switch (words[1]) {
		case "hold":
			player.inventory.heldSlot = Integer.parseInt(words[2]);
			return;
		case "right":
		case "left":
			plugins.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1].toUpperCase() + "_CLICK_AIR")));
			return;
		case "hit":
			Snowball shot = player.shots.get(player.shots.size() - 1);
			shot.location = world.getEntity(words[2]).location;
			strike(shot, world.getEntity(words[2]), 0);
			plugins.callEvent(new ProjectileHitEvent(shot));
			return;
		case "melee":
			strike(player, world.getEntity(words[2]), 1);
			return;
		}
		throw new IllegalArgumentException("No action " + words[1]);
	}

	private static Location at(String[] words) {
		return new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
	}

	private static void strike(Entity damager, Entity target, double damage) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, damage);
		Bukkit.server.getPluginManager().callEvent(event);
		target.lastDamage = event.getDamage();
		Bukkit.print(target.getName() + " takes " + target.lastDamage + " damage");
	}
}
