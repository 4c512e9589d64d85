// Stand-in for the Bukkit server.
package org.bukkit;

public enum Material {
	AIR, IRON_HOE, BLAZE_ROD
}
