// Stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player extends Entity implements CommandSender {

	private final List<String> permissions;
	public final PlayerInventory inventory;
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	public final List<Snowball> shots = new ArrayList<>();

	public Player(String name, World world, Location location, List<String> permissions) {
		super(name, world, location);
		this.permissions = permissions;
		inventory = new PlayerInventory(name);
	}

	/**
	 * Exact match only; Bukkit also weighs op status, defaults and child permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.print("To " + getName() + ": " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(inventory.heldSlot);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		Bukkit.print(getName() + " hears " + sound);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.type, effect);
		Bukkit.print(getName() + " gets " + effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
		Bukkit.print(getName() + " loses " + type);
	}

	/**
	 * Ignores the type and returns nothing, unlike Bukkit's, which returns the launched
	 * projectile.
	 */
	public void launchProjectile(Class<Snowball> type) {
		shots.add(new Snowball(this));
		Bukkit.print(getName() + " launches a snowball");
	}
}
