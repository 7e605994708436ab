// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private FileConfiguration config;

	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().getPluginCommand(name); }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public void onEnable() {}
	public void onDisable() {}

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		File file = new File(getDataFolder(), "config.yml");
		YamlConfiguration yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		// Needs config.yml on the classpath; Bukkit skips the defaults when that resource is
		// absent.
		yaml.setDefaults(PluginDescriptionFile.resource("config.yml"));
		config = new FileConfiguration(yaml);
	}

	public void saveConfig() {
		try {
			getDataFolder().mkdirs();
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch(IOException e) {
			// Prints the trace, where Bukkit logs a severe message.
			e.printStackTrace();
		}
	}
}
