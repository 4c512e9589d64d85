/*
 * Builds a blaze rod named "&cKnife" with a lore line naming the player and adds it to their
 * inventory; GunListener gives melee hits with it 13 damage.
 */
package nl.cymenex.UltraGuns.guns.guns;

import java.util.Arrays;

import nl.cymenex.UltraGuns.UltraGuns;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Knife {

	public Knife(Player p) {
		ItemStack gun = new ItemStack(Material.BLAZE_ROD);
		ItemMeta gm = gun.getItemMeta();
		gm.setDisplayName(UltraGuns.color("&cKnife"));
		gm.setLore(Arrays.asList(UltraGuns.color("&7Licensed to &c" + p.getName())));
		gun.setItemMeta(gm);
		
		p.getInventory().addItem(gun);
	}
	
}
