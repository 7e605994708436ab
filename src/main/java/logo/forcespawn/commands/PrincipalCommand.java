/*
 * Handles /fs by choosing a subcommand from the first argument, ignoring case, and checking a
 * permission node for each one. Setting changers write keys under "Config." into the plugin's
 * shared FileConfiguration and save it to disk at once. reload rereads that file. Every branch
 * answers the player and returns true; only a console sender gets false.
 */
package logo.forcespawn.commands;

import logo.forcespawn.ForceSpawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PrincipalCommand implements CommandExecutor {

	private ForceSpawn plugin;

	public PrincipalCommand (ForceSpawn plugin) {
		this.plugin = plugin;
	}
	
	
	
	
	
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		

		if(!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(this.plugin.name + ChatColor.RED + "[ERROR]" + ChatColor.AQUA + "Plugin doesn't receive console commands");
			return false;
		}
				Player player = (Player) sender;
	
		
		

		// With no arguments, control drops to the final else, which points the player at /fs help.
		if(args.length > 0) {
			
			// Each branch returns once its reply is sent, so at most one subcommand runs per call.
			if(args[0].equalsIgnoreCase("version")) {
			
					if(player.hasPermission("forcespawn.admin")) {
				
						player.sendMessage(this.plugin.name + ChatColor.AQUA + " Plugin version: " + ChatColor.YELLOW + this.plugin.version);		
						player.sendMessage(this.plugin.name + ChatColor.AQUA + " By: SampleAuthor");		
		    		}
					else {
						player.sendMessage(this.plugin.name + ChatColor.RED + " You do not have permission to use this command.");		
			
		    		 }
			    
				return true;
			}
			if(args[0].equalsIgnoreCase("help")) {
				
				if(player.hasPermission("forcespawn.admin")) {
		    		
					player.sendMessage(this.plugin.name + ChatColor.AQUA + "*==================================*");
					player.sendMessage(this.plugin.name + ChatColor.WHITE + "            ForceSpawn commands" );
					player.sendMessage(this.plugin.name + ChatColor.AQUA + "*==================================*");
					player.sendMessage(this.plugin.name + ChatColor.WHITE + " /fs help " + "- <THIS>");
					player.sendMessage(this.plugin.name + ChatColor.WHITE + " /fs version" + " - Plugin version");
					player.sendMessage(this.plugin.name + ChatColor.WHITE + " /fs reload" + " - Reload plugin");
					player.sendMessage(this.plugin.name + ChatColor.WHITE + " /fs setspawn" + " - Set spawn");
					player.sendMessage(this.plugin.name + ChatColor.WHITE + " /fs wmessage <value> -> (true/false)");
					player.sendMessage(this.plugin.name + ChatColor.WHITE + " /fs setmessage <message> - Set message ");
					player.sendMessage(this.plugin.name + ChatColor.AQUA + "*==================================*");
		    	}
		    	else {
		    		
		    		player.sendMessage(this.plugin.name + ChatColor.RED + " You do not have permission to use this command.");
		    	}
				return true;
			
			}
			if(args[0].equalsIgnoreCase("setspawn")) {
				
				// setspawn needs its own node rather than forcespawn.admin.
				if(player.hasPermission("forcespawn.setspawn")) {
		    		
					Location principal = player.getLocation();
				
					double x = principal.getX();
					double y = principal.getY();
					double z = principal.getZ();
					// The world is stored by name, so together with the coordinates, yaw and pitch
					// the location can be rebuilt from config text.
					String world = principal.getWorld().getName();
					float yaw = principal.getYaw();
					float pitch = principal.getPitch();
					FileConfiguration config = plugin.getConfig();
				
				
					config.set("Config.spawn-location.x", x);
					config.set("Config.spawn-location.y", y);
					config.set("Config.spawn-location.z", z);
					config.set("Config.spawn-location.world", world);
					config.set("Config.spawn-location.yaw", yaw);
					config.set("Config.spawn-location.pitch", pitch);
			
			
					// Saving right away writes the spawn to config.yml, so a later reload keeps
					// it.
					plugin.saveConfig();
			
					player.sendMessage(this.plugin.name + ChatColor.GREEN + " Spawn saved");
		    	}
		    	else {
		    		
		    		player.sendMessage(this.plugin.name + ChatColor.RED + " You do not have permission to use this command.");
		    	}
			
				
				
				return true;
			
			}
			
			
			
			if(args[0].equalsIgnoreCase("setmessage")) { 
				
					if(player.hasPermission("forcespawn.setmessage")) {
						
						FileConfiguration config = plugin.getConfig();
						
						// Every argument after the subcommand is joined with a trailing space
						// after each. For example, "/fs setmessage &aHi %player%" stores "&aHi
						// %player% ", and with no words the message is "".
						String message = "";
						
								
							for(int i = 1; i < args.length; i++) {
								
								message = message + args[i] + " ";
								
								
							}	
							
						
						config.set("Config.message", message);
				
						// The preview reads the value back from config, so it shows exactly what
						// was stored.
						plugin.saveConfig();
									
									
									
						// Preview with a placeholder shown in place of the player's name
						player.sendMessage(this.plugin.name + ChatColor.GREEN + " Your message: " + ChatColor.translateAlternateColorCodes('&', config.getString("Config.message")).replaceAll("%player%", "{Player_name_variable}") );
				
						return true; 
						
					}
			
						// Only players without forcespawn.setmessage get here, because the allowed
						// branch returned already.
						player.sendMessage(this.plugin.name + ChatColor.RED + " You do not have permission to use this command.");
						return true;
		
				
		    }
			
			
			
			if(args[0].equalsIgnoreCase("wmessage")) { 
				
				if(player.hasPermission("forcespawn.message")) {
		    		
				// Only "true" or "false", in any case, is accepted. A missing second argument
				// falls to the error branch.
				if(args.length > 1 && (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false"))){
					FileConfiguration config = plugin.getConfig();
						
					// The argument is stored as the typed string. For example, "/fs wmessage TRUE"
					// saves the text "TRUE" rather than a boolean.
					config.set("Config.welcome-message", args[1]);
						
					// The confirmation goes out before the save, but both happen in the same call.
					player.sendMessage(this.plugin.name + ChatColor.GREEN + " Value set to: " + args[1]);
						
					plugin.saveConfig();
							
						
					}else{
					   // These error lines carry their own red tag instead of the plugin prefix.
					   player.sendMessage(ChatColor.DARK_RED + "[ERROR]" + ChatColor.RED + " You must provide a false or true value (Boolean)");
					   player.sendMessage(ChatColor.DARK_RED + "[ERROR HELPER]" + ChatColor.RED + " /fs wmessage <true/false>");
					  
					}
				}else{
					  
					player.sendMessage(this.plugin.name + ChatColor.RED + " You do not have permission to use this command.");
					
				}
				return true; 
			}
			if(args[0].equalsIgnoreCase("reload")) { 
				
				if(player.hasPermission("forcespawn.reload")) {
		    		
					// Rereading from disk drops any in-memory change not yet saved. Every setter
					// here saves first, so their values survive.
					plugin.reloadConfig();
					player.sendMessage(this.plugin.name + ChatColor.GREEN + " Plugin reloaded");
		    	}
		    	else 
		    	{
		    		
		    		player.sendMessage(this.plugin.name + ChatColor.RED + " You do not have permission to use this command.");
		    	}
			
				return true; 
			}
			// Reached when the first argument matches none of the subcommands above.
			player.sendMessage(this.plugin.name + ChatColor.RED + " Command not found");
    
		return true; 
		}
	else {
		
		player.sendMessage(this.plugin.name + ChatColor.AQUA + " Available commands listed using /fs help" );
		 
	}	
	return true;
   }	
}
