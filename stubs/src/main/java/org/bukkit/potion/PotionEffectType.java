// Stand-in for the Bukkit server.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW
}
