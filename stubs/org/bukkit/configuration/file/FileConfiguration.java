// Stand-in for Bukkit's FileConfiguration, on yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
	private final YamlConfiguration yaml;

	public FileConfiguration(YamlConfiguration yaml) { this.yaml = yaml; }
	/**
	 * Returns the configuration itself, where Bukkit returns a separate options object.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { yaml.getOptions().setCopyDefaults(value); }
	public void set(String path, Object value) { yaml.set(path, value); }
	public String getString(String path) { return yaml.getString(path); }
	public double getDouble(String path) { return yaml.getDouble(path); }
	public void save(File file) throws IOException { yaml.save(file); }
}
