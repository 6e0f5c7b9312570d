// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.length() > 0) {
			// Read errors are dropped silently here; Bukkit logs them.
			try (InputStream in = new FileInputStream(file)) {
				config.values = new Yaml().load(in);
			} catch (IOException e) {
			}
		}
		return config;
	}
}
