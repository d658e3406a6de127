// Stand-in for Bukkit's configuration.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	private Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) { this.map = map; }
	/**
	 * Ignores deep and gives only top-level keys, whereas Bukkit with true adds nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	private Object get(String path) {
		Object o = map;
		for(String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}
	public String getString(String path) { return (String) get(path); }
	public int getInt(String path, int def) { return get(path) instanceof Integer ? (Integer) get(path) : def; }
}
