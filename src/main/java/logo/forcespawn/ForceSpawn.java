/*
 * Runs as the Bukkit plugin's main class, wiring the /fshelp and /fs executors and a join
 * listener, then writing a default config.yml if none exists. Each executor and the listener gets
 * this instance, so it can reach the shared chat prefix, the version and the plugin's config.
 * Startup and shutdown each print a coloured banner to the console.
 */
package logo.forcespawn;

import java.io.File;

import logo.forcespawn.commands.FsHelp;
import logo.forcespawn.commands.PrincipalCommand;
import logo.forcespawn.events.Join;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ForceSpawn extends JavaPlugin {

	
	public String rConfig;
	/**
	 * Fields initialise in source order, so this must stay above version and name, which both read
	 * it.
	 */
	PluginDescriptionFile fsfile = this.getDescription();
	
	public String version = fsfile.getVersion();
	/**
	 * Shared chat prefix: a description name of Foo gives "[Foo]", with white brackets and an aqua
	 * name.
	 */
	public String name = ChatColor.WHITE + "[" + ChatColor.AQUA + fsfile.getName() + ChatColor.WHITE + "]";
	
	
	
	public void onEnable() {	
			
		// Commands and events are wired before the config is ensured on disk. Handlers only read
		// the config later, when they run.
		registerCommands();
		registerEvents();
		registerConfig();
		
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "*=================================================*");
		Bukkit.getConsoleSender().sendMessage(this.name + ChatColor.WHITE + ":"+ ChatColor.AQUA + " The plugin has been loaded correctly");
		Bukkit.getConsoleSender().sendMessage(this.name + ChatColor.WHITE + ":"+ ChatColor.AQUA + " Version: " + ChatColor.YELLOW + version);
		Bukkit.getConsoleSender().sendMessage(this.name + ChatColor.WHITE + ":"+ ChatColor.AQUA + " By: Dev SampleAuthor");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "*=================================================*");
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "*=================================================*");
		Bukkit.getConsoleSender().sendMessage(this.name + ChatColor.WHITE + ":" + ChatColor.AQUA + " Plugin successfully stopped");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "*=================================================*");
	}
	public void registerCommands() {	
	
		// Both names must be declared in the plugin descriptor for getCommand to find them.
		getCommand("fshelp").setExecutor(new FsHelp(this));
		getCommand("fs").setExecutor(new PrincipalCommand(this));
	}
	
	public void registerEvents() {	
	
		PluginManager pm = this.getServer().getPluginManager();
		
		pm.registerEvents(new Join(this), this);	
	}
	public void registerConfig() {
		
	File config = new File(this.getDataFolder(), "config.yml");
	
	// Holds the path string of data-folder/config.yml.
	rConfig = config.getPath();
	
		// Defaults come from the bundled config.yml and are written only when no file exists, so
		// edits to an existing file are kept.
		if(!config.exists()) {
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
}
