/*
 * Builds an iron hoe named "&cRPG", licensed in its lore to the player, and adds it to their
 * inventory; GunListener gives it a 4 second cooldown, 100 damage and burning on landing.
 */
package nl.cymenex.UltraGuns.guns.guns;

import java.util.Arrays;

import nl.cymenex.UltraGuns.UltraGuns;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RPG {

	public RPG(Player p) {
		ItemStack gun = new ItemStack(Material.IRON_HOE);
		ItemMeta gm = gun.getItemMeta();
		gm.setDisplayName(UltraGuns.color("&cRPG"));
		gm.setLore(Arrays.asList(UltraGuns.color("&7Licensed to &c"+ p.getName())));
		gun.setItemMeta(gm);
		
		p.getInventory().addItem(gun);
	}
	
}
