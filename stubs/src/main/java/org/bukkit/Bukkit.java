// Stand-in for the Bukkit server.
package org.bukkit;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/** Prints what a player or the server would see, without colour codes. */
	public static void print(String text) {
		System.out.println(text.replaceAll("\u00a7.", ""));
	}
}
