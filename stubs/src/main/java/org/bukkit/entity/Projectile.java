// Stand-in for the Bukkit server.
package org.bukkit.entity;

public class Projectile extends Entity {

	private final Entity shooter;

	public Projectile(Entity shooter) {
		super("Snowball", shooter.getWorld(), shooter.getLocation());
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
