// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private ConfigurationSection config;

	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().getPluginCommand(name); }
	/**
	 * Null before saveDefaultConfig runs, whereas Bukkit's getConfig loads the file on first use.
	 */
	public ConfigurationSection getConfig() { return config; }
	public void saveDefaultConfig() { config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
}
