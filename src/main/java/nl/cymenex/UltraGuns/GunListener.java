/*
 * Gives the plugin's items their behaviour by reacting to clicks, hits and landings. A held iron
 * hoe whose display name starts with red text counts as a gun. Right-clicking into the air fires a
 * snowball, and left-clicking into the air toggles a slowness "sniping" mode tracked in
 * UltraGuns.isSniping. When a snowball hits an entity or lands, the item the shooter holds at that
 * moment, not when it was fired, decides the damage and whether the area burns. Cooldowns live in
 * a static map shared by every listener instance.
 */
package nl.cymenex.UltraGuns;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class GunListener implements Listener {

	
	/**
	 * Maps each item stack on cooldown to the player who fired it; only the keys are ever read.
	 */
	public static HashMap<ItemStack, Player> isInCooldown = new HashMap<ItemStack, Player>();
	/**
	 * Puts the item in the map and schedules its removal 20 * seconds ticks later, since the
	 * server runs 20 ticks a second; 2 seconds becomes 40 ticks.
	 */
	private void addCooldown(final ItemStack i, Player p, int seconds) {
		isInCooldown.put(i, p);
		UltraGuns.s.getScheduler().scheduleSyncDelayedTask(UltraGuns.s.getPluginManager().getPlugin("UltraGuns"), new Runnable() {
			@Override
			public void run() {
				isInCooldown.remove(i);
			}
		}, 20 * seconds);
	}
	private boolean isInCooldown(ItemStack i) {
		if (isInCooldown.containsKey(i)) {
			return true;
		}
		return false;
	}
	
	@EventHandler
	public void shoot(PlayerInteractEvent e) {
		if (e.getPlayer().getItemInHand().getType() != Material.IRON_HOE) {
			return ;
		}
		if (!e.getPlayer().getItemInHand().hasItemMeta()) {
			return ;
		}
		if (!String.valueOf(e.getPlayer().getItemInHand().getItemMeta().getDisplayName()).startsWith(UltraGuns.color("&c"))) {
			return ;
		}
		
		// Only clicks into the air count for firing; clicks on a block do not fire.
		if (e.getAction() == Action.RIGHT_CLICK_AIR) {
			ItemStack item = e.getPlayer().getItemInHand();
			if (!isInCooldown(item)) {
			// Only Pistol (2 s) and RPG (4 s) start a cooldown; a Machine Gun name matches
			// neither, so it fires on every right-click.
			if (item.getItemMeta().getDisplayName().contains("Pistol")) {
				this.addCooldown(item, e.getPlayer(), 2);
			} 
			if (item.getItemMeta().getDisplayName().contains("RPG")) {
				this.addCooldown(item, e.getPlayer(), 4);
			} 
			e.getPlayer().launchProjectile(Snowball.class);
				} else {
					// A shot tried during the cooldown only plays an anvil sound.
					e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.ANVIL_LAND, 1, 1);
				}
		}
		
		if (e.getAction() == Action.LEFT_CLICK_AIR) {
			if (!UltraGuns.isSniping.contains(e.getPlayer())) {
				// Amplifier 3 is Slowness IV, and Integer.MAX_VALUE ticks keeps it on until the
				// next left-click removes it.
				e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 3));
				UltraGuns.isSniping.add(e.getPlayer());
			} else {
				e.getPlayer().removePotionEffect(PotionEffectType.SLOW);
				UltraGuns.isSniping.remove(e.getPlayer());
			}
		}
	}
	
	@EventHandler
	public void damageHandler(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Snowball) {
			Snowball s = (Snowball) e.getDamager();
			
			// snowballs from dispensers or snow golems have no player shooter
			if (!(s.getShooter() instanceof Player)) {
				return ;
			}
			Player damager = (Player) s.getShooter();
			if (damager.getItemInHand().getType() != Material.IRON_HOE) {
				return ;
			}
			if (!damager.getItemInHand().hasItemMeta()) {
				return ;
			}
			if (!String.valueOf(damager.getItemInHand().getItemMeta().getDisplayName()).startsWith(UltraGuns.color("&c"))) {
				return ;
			}
			ItemStack item = damager.getItemInHand();
			// Each later match overwrites an earlier one, but names made by the gun classes match
			// only one check; for example "Pistol" sets 20 damage.
			if (item.getItemMeta().getDisplayName().contains("Pistol")) {
				e.setDamage(20.0);
			} 
			if (item.getItemMeta().getDisplayName().contains("Machine Gun")) {
				e.setDamage(5.0);
			} 
			if (item.getItemMeta().getDisplayName().contains("RPG")) {
				e.setDamage(100.0);
			}
		}
		if (e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			// Melee hits with the Knife blaze rod deal a fixed 13; unlike guns, no red name prefix
			// is required.
			if (p.getItemInHand().getType() == Material.BLAZE_ROD) {
				if (p.getItemInHand().hasItemMeta()) {
					if (String.valueOf(p.getItemInHand().getItemMeta().getDisplayName()).contains("Knife")) {
						e.setDamage(13.0);
					}
				}
			}
		}
	}
 	
	@EventHandler
	public void projectileHitsGround(ProjectileHitEvent e) {
		Projectile pr = e.getEntity();
		if (!(pr instanceof Snowball)) {
			return ;
		}
		Snowball s = (Snowball) pr;
		if (!(s.getShooter() instanceof Player)) {
			return ;
		}
		Player p = (Player) s.getShooter();
		if (p.getItemInHand().getType() != Material.IRON_HOE) {
			return ;
		}
		if (!p.getItemInHand().hasItemMeta()) {
			return ;
		}
		if (!String.valueOf(p.getItemInHand().getItemMeta().getDisplayName()).contains("RPG")) {
			return ;
		}
		if (!p.getItemInHand().getItemMeta().getDisplayName().contains(UltraGuns.color("c"))) {
			return ;
		}
		
		// A power of 0 makes the explosion effect without breaking blocks, so the burning below
		// does the harm.
		s.getWorld().createExplosion(s.getLocation(), 0);
		
		// set everything nearby on fire except the shooter
		for (Entity entity : s.getNearbyEntities(5, 5, 5)) {
			if (entity instanceof Player) {
				if (s.getShooter() != entity) {
					// 100 ticks is five seconds of burning, within 5 blocks on each axis.
					entity.setFireTicks(100);	
				}
			} else {
				entity.setFireTicks(100);
			}
		}
		
	}
	
	
}
