/*
 * Drives the UltraGuns plug-in through the stub Bukkit classes. One Server is built and the
 * plug-in loaded before any test; each test then feeds text actions to Console.run and checks what
 * players and entities recorded. The server, the world, the scheduler clock and the static
 * UltraGuns.isSniping are shared and never reset. So each test uses names no other test uses,
 * because World.getEntity returns the first match.
 */
package nl.cymenex.UltraGuns;

import static nl.cymenex.UltraGuns.UltraGuns.color;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UltraGunsTest {

	private static Server server;

	/**
	 * Once only: the Server constructor throws if Bukkit already holds one.
	 */
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		server = new Server();
		server.getPluginManager().load();
	}

	private static void run(String... lines) {
		for (String line : lines) {
			Console.run(line);
		}
	}

	private static Entity entity(String name) {
		return server.world.getEntity(name);
	}

	private static Player join(String line) {
		run("join " + line);
		return (Player) entity(line.split(" ")[0]);
	}

	/**
	 * Grants only that gun's permission; on an empty inventory the gun lands in slot 0, which is
	 * held by default.
	 */
	private static Player armed(String name, String gun) {
		run("join " + name + " 0 64 0 ultraguns.gun." + gun, name + " /ug " + gun);
		return (Player) entity(name);
	}

	@Test
	void loadEnablesCommandAndListeners() {
		PluginManager plugins = server.getPluginManager();
		UltraGuns plugin = (UltraGuns) plugins.getPlugin("UltraGuns");
		assertTrue(plugin.getCommand("ug").executor instanceof Command);
		assertTrue(plugins.handlers.containsValue(plugin));
		assertTrue(plugins.handlers.values().stream().anyMatch(listener -> listener instanceof GunListener));
	}

	@Test
	void listsEachGunByItsPermission() {
		Player knife = join("Kay 0 64 0 ultraguns.gun ultraguns.gun.knife");
		Player all = join("Abe 0 64 0 ultraguns.gun ultraguns.gun.pistol ultraguns.gun.machinegun");
		Player none = join("Ned 0 64 0 ultraguns.gun.knife");
		// Ned has the knife permission but not ultraguns.gun, and still gets the no-guns line.
		run("Kay /ug", "Abe /ug", "Ned /ug");
		assertEquals(color("&c/ug knife &4- &7You own a knife!"), knife.messages.get(1));
		assertEquals(color("&c/ug Machinegun &4- &7You own a machinegun!"), all.messages.get(2));
		assertEquals(color("&7You do &cnot&7 have any guns"), none.messages.get(1));
	}

	@Test
	void consoleIsToldPlayerOnly() {
		List<String> said = new ArrayList<>();
		server.dispatchCommand(said::add, "ug");
		assertEquals(Arrays.asList(color("&cThis is a player-only command!")), said);
	}

	@Test
	void givesNamedGunOnlyWithItsPermission() {
		Player player = join("Gus 0 64 0 ultraguns.gun.rpg");
		// Capitals are accepted; bazooka is unknown and pistol lacks permission, and neither
		// replies nor fills slot 1.
		run("Gus /ug RPG", "Gus /ug bazooka", "Gus /ug pistol");
		assertEquals(Arrays.asList(color("&7Here is you're &crpg")), player.messages);
		assertEquals(color("&cRPG"), player.inventory.getItem(0).getItemMeta().getDisplayName());
		assertEquals(Material.AIR, player.inventory.getItem(1).getType());
	}

	@Test
	void gunsFireAndCoolDown() {
		Player pistol = armed("Pia", "pistol");
		Player rpg = armed("Rod", "rpg");
		Player machineGun = armed("Mo", "machinegun");
		Player knife = armed("Kit", "knife");
		// Pia fires, is refused, Rod fires; 40 ticks on Pia fires again; 79 ticks after his shot
		// Rod is refused, so each was refused once and each heard one ANVIL_LAND.
		run("Pia right", "Pia right", "Rod right", "tick 40", "Pia right", "tick 39", "Rod right");
		assertEquals(2, pistol.shots.size());
		assertEquals(Arrays.asList(Sound.ANVIL_LAND), pistol.sounds);
		assertEquals(pistol.sounds, rpg.sounds);
		run("tick 1", "Rod right", "Mo right", "Mo right", "Kit right");
		assertEquals(2, rpg.shots.size());
		assertEquals(2, machineGun.shots.size());
		assertEquals(0, knife.shots.size());
		// The pistol's cooldown has passed by now, so it stops firing only because of the blank
		// meta.
		pistol.getItemInHand().setItemMeta(new ItemMeta());
		run("Pia right");
		assertEquals(2, pistol.shots.size());
	}

	@Test
	void leftClickTogglesScope() {
		Player player = armed("Sid", "pistol");
		run("Sid left");
		assertEquals(3, player.effects.get(PotionEffectType.SLOW).amplifier);
		assertEquals(Integer.MAX_VALUE, player.effects.get(PotionEffectType.SLOW).duration);
		assertTrue(UltraGuns.isSniping.contains(player));
		run("Sid left");
		assertTrue(player.effects.isEmpty());
		assertFalse(UltraGuns.isSniping.contains(player));
	}

	@Test
	void shotDealsDamageOfGunHeldAtHit() {
		join("Ida 0 64 0 ultraguns.gun.pistol ultraguns.gun.machinegun");
		// The hit reuses the last snowball, so the second hit is the pistol's shot with the
		// machinegun held, and it gives 5, not 20.
		run("Ida /ug pistol", "Ida /ug machinegun", "spawn Imp 2 64 0", "Ida right", "Ida hit Imp");
		assertEquals(20, entity("Imp").lastDamage);
		run("Ida hold 1", "Ida hit Imp");
		assertEquals(5, entity("Imp").lastDamage);

		// A snowball shot by a spawned entity, not a player: its event starts at 0 and must stay 0
		// without failing.
		Snowball golemShot = new Snowball(entity("Imp"));
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(golemShot, 0);
		server.getPluginManager().callEvent(hit);
		assertEquals(0, hit.getDamage());
	}

	@Test
	void knifeDeals13() {
		armed("Kai", "knife");
		// Console's melee starts the event at 1; the listener sets 13.
		run("spawn Kob 1 64 0", "Kai melee Kob");
		assertEquals(13, entity("Kob").lastDamage);
	}

	@Test
	void rpgBlastBurnsAllWithin5ButShooter() {
		Player shooter = join("Ray 1000 64 0 ultraguns.gun.rpg");
		// Hit at Yak (1003): Zeb, exactly 5 away, burns; Far, 6 away, does not; Ray, 3 away, is
		// spared as shooter.
		run("Ray /ug rpg", "spawn Yak 1003 64 0", "spawn Zeb 1008 64 0", "spawn Far 1009 64 0", "Ray right", "Ray hit Yak");
		assertEquals(100, entity("Yak").lastDamage);
		assertTrue(server.world.explosions.contains("Explosion of power 0.0 at 1003.0 64.0 0.0"));
		assertEquals(100, entity("Yak").fireTicks);
		assertEquals(100, entity("Zeb").fireTicks);
		assertEquals(0, entity("Far").fireTicks);
		assertEquals(0, shooter.fireTicks);
	}

	@Test
	void quitLeavesSniping() {
		Player player = armed("Quy", "pistol");
		run("Quy left", "quit Quy");
		assertFalse(UltraGuns.isSniping.contains(player));
	}

	@Test
	void ammoComesFromLoreOrItemType() {
		// The ammo line is second, so the lookup scans past the first lore line.
		UltraGuns plugin = (UltraGuns) server.getPluginManager().getPlugin("UltraGuns");
		ItemStack gun = new ItemStack(Material.IRON_HOE);
		ItemMeta meta = gun.getItemMeta();
		meta.setLore(Arrays.asList("Licensed to Amy", "Ammo left: 12"));
		gun.setItemMeta(meta);
		assertEquals(12, plugin.getAmmo(gun));
		assertEquals(10, plugin.getAmmo(new ItemStack(Material.BLAZE_ROD)));
		assertEquals(0, plugin.getAmmo(new ItemStack(Material.AIR)));
	}
}
