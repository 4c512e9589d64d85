// Stand-in for the Bukkit server.
package org.bukkit;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void print(String text) {
		System.out.println(text.replaceAll("\u00a7.", ""));
	}
}
