// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static CommandSender getConsoleSender() { return server.console; }
	/**
	 * Only the single world "world" is found here.
	 */
	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
}
