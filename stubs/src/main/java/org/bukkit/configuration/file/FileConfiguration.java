// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<String, Object>();

	private Object get(String path) {
		Object value = this.values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = this.values;
		for (int i = 0; i < keys.length - 1; i ++) {
			if (!(map.get(keys[i]) instanceof Map)) {
				map.put(keys[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(keys[i]);
		}
		if (value == null) {
			map.remove(keys[keys.length - 1]);
		} else {
			// ItemStacks are stored as "TYPE amount" text here, not serialized as in Bukkit.
			map.put(keys[keys.length - 1], value instanceof ItemStack ? value.toString() : value);
		}
	}

	/**
	 * Throws on a missing key here, where Bukkit returns false; getInt likewise throws, where
	 * Bukkit returns 0.
	 */
	public boolean getBoolean(String path) {
		return (Boolean) this.get(path);
	}

	public int getInt(String path) {
		return (Integer) this.get(path);
	}

	public String getString(String path) {
		return (String) this.get(path);
	}

	public ItemStack getItemStack(String path) {
		String[] parts = String.valueOf(this.get(path)).split(" ");
		return parts.length < 2 ? null : new ItemStack(Material.valueOf(parts[0]), Integer.parseInt(parts[1]));
	}

	public FileConfiguration getConfigurationSection(String path) {
		FileConfiguration section = new FileConfiguration();
		section.values = (Map<String, Object>) this.get(path);
		return section.values == null ? null : section;
	}

	public Set<String> getKeys(boolean deep) {
		// The deep flag is ignored here.
		return this.values.keySet();
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(this.values).getBytes("UTF-8"));
	}
}
