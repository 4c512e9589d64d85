/*
 * Plugin entry point. On enable it binds the ug command to Command and registers GunListener plus
 * its own quit handler. It holds the shared sniping list, dropping each player from it when they
 * leave, and offers the colour helper used for all item names and messages.
 */
package nl.cymenex.UltraGuns;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class UltraGuns extends JavaPlugin implements Listener {

	public static Server s = Bukkit.getServer();
	public static ArrayList<Player> isSniping = new ArrayList<Player>();
	
	public void onEnable() {
		this.getCommand("ug").setExecutor(new Command());
		Bukkit.getServer().getPluginManager().registerEvents(new GunListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		isSniping.remove(e.getPlayer());
	}
	
	public int getAmmo(ItemStack i) {
		int ammo = 0;
		if (i.getType() == Material.IRON_HOE) {
		List<String> lore = i.getItemMeta().getLore();
		// Reads the second lore line, so "Ammo left: 12" gives 12; blaze rods count as 10 and
		// anything else as 0.
		ammo = Integer.parseInt(lore.get(1).replace("Ammo left: ", ""));
		} else if (i.getType() == Material.BLAZE_ROD) {
			ammo = 10;
		} else {
			ammo = 0;
		}
		return ammo;
	}
}
