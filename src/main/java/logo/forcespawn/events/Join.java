/*
 * Teleports each joining player to the spawn saved in the plug-in config and, if the welcome flag
 * is on, sends the configured message with their name filled in; values are looked up on every
 * join.
 */
package logo.forcespawn.events;

import logo.forcespawn.ForceSpawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	private ForceSpawn plugin;

	public Join (ForceSpawn plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		
		// Only the world key gates the teleport; missing coordinates, yaw or pitch read as 0.
		if(config.getString("Config.spawn-location.world") != null) {
			
			player.teleport(new Location(Bukkit.getWorld(config.getString("Config.spawn-location.world")), config.getDouble("Config.spawn-location.x"), config.getDouble("Config.spawn-location.y"), config.getDouble("Config.spawn-location.z"), (float) config.getDouble("Config.spawn-location.yaw"), (float) config.getDouble("Config.spawn-location.pitch")));
		}
		// Read as text and compared ignoring case, so a YAML boolean true and the string 'true'
		// both pass.
		if("true".equalsIgnoreCase(config.getString("Config.welcome-message"))) {
			
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Config.message")).replaceAll("%player%", player.getName()));
		}
	}
}
