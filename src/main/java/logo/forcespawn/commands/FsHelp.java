/*
 * Handles /fshelp. Players holding forcespawn.admin get a support line, and other players get a
 * denial. A console sender gets an error in the console and no reply.
 */
package logo.forcespawn.commands;

import logo.forcespawn.ForceSpawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FsHelp implements CommandExecutor{

	private ForceSpawn plugin;

	public FsHelp (ForceSpawn plugin) {
		this.plugin = plugin;
	}
	
		
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {

		if(!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(this.plugin.name + ChatColor.RED + "[ERROR]" + ChatColor.AQUA + "Plugin doesn't receive console commands");
			// Returning false makes Bukkit show the command's usage text to the sender.
			return false;
		}
		
		Player player = (Player) sender;
		
		if (player.hasPermission("forcespawn.admin")) {
			
			player.sendMessage(this.plugin.name + ChatColor.AQUA + " Support: www.spigotmc.org/members/sampleauthor.1");
		}
		else {
			
			player.sendMessage(this.plugin.name + ChatColor.RED + " You do not have permission to use this command.");
		}
		
		
		
		// Returning true after either reply stops Bukkit from adding a usage message.
		return true;
	}

}
