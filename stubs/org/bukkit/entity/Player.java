// Stand-in for Bukkit's Player: every permission when op, none otherwise.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private boolean op;

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	/**
	 * Always true and just stores it; Bukkit fires a teleport event that can cancel it.
	 */
	public boolean teleport(Location location) { this.location = location; return true; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
