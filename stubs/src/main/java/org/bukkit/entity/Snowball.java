// Stand-in for the Bukkit server.
package org.bukkit.entity;

/**
 * A class here, unlike Bukkit's Snowball interface.
 */
public class Snowball extends Entity implements Projectile {

	private final Entity shooter;

	public Snowball(Entity shooter) {
		super("Snowball", shooter.getWorld(), shooter.getLocation());
		this.shooter = shooter;
	}

	@Override
	public Entity getShooter() {
		return shooter;
	}
}
