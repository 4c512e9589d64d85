// Stand-in for the Bukkit server.
package org.bukkit.inventory;

import org.bukkit.*;

public class PlayerInventory {

	private final String owner;
	private final ItemStack[] items = new ItemStack[36];
	public int heldSlot;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] == null) {
				items[slot] = item;
				Bukkit.print(owner + " is given " + item + " in slot " + slot);
				return;
			}
		}
	}

	public ItemStack getItem(int slot) {
		// Empty slots give AIR, not null as in Bukkit.
		return items[slot] == null ? new ItemStack(Material.AIR) : items[slot];
	}
}
