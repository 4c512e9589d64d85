/*
 * Builds an iron hoe named "&cPistol", licensed in its lore to the player, and adds it to their
 * inventory; GunListener gives it a 2 second cooldown and 20 damage.
 */
package nl.cymenex.UltraGuns.guns.guns;

import java.util.Arrays;

import nl.cymenex.UltraGuns.UltraGuns;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pistol {

	public Pistol(Player p) {
		ItemStack gun = new ItemStack(Material.IRON_HOE);
		ItemMeta gm = gun.getItemMeta();
		gm.setDisplayName(UltraGuns.color("&cPistol"));
		gm.setLore(Arrays.asList(UltraGuns.color("&7Licensed to &c" + p.getName())));
		gun.setItemMeta(gm);
		
		p.getInventory().addItem(gun);
	}
	
}
