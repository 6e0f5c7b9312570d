// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	/**
	 * Loads /plugin.yml itself; Bukkit's server supplies it.
	 */
	private Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() {
		return (String) this.values.get("name");
	}

	public String getVersion() {
		return (String) this.values.get("version");
	}

	public String getMain() {
		return (String) this.values.get("main");
	}
}
