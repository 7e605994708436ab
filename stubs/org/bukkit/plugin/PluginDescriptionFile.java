// Stand-in for Bukkit's PluginDescriptionFile, on yamlconfiguration.
package org.bukkit.plugin;

import java.io.InputStreamReader;
import java.util.Set;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
	private final YamlConfiguration yaml = resource("plugin.yml");

	public static YamlConfiguration resource(String name) { return YamlConfiguration.loadConfiguration(new InputStreamReader(PluginDescriptionFile.class.getResourceAsStream("/" + name))); }
	public String getName() { return yaml.getString("name"); }
	public String getVersion() { return yaml.getString("version"); }
	public String getMain() { return yaml.getString("main"); }
	/**
	 * Gives only the command names; Bukkit gives a map of each command's settings.
	 */
	public Set<String> getCommands() { return yaml.getConfigurationSection("commands").getKeys(false); }
}
