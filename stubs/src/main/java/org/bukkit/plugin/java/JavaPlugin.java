// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private PluginDescriptionFile description = new PluginDescriptionFile();

	public PluginDescriptionFile getDescription() {
		return this.description;
	}

	public File getDataFolder() {
		return new File("plugins", this.description.getName());
	}

	public FileConfiguration getConfig() {
		// Re-reads the file on every call, so edits to one result are not shared; Bukkit caches
		// one until reloadConfig.
		return YamlConfiguration.loadConfiguration(new File(this.getDataFolder(), "config.yml"));
	}

	public void saveDefaultConfig() {
		this.getDataFolder().mkdirs();
		try {
			Files.copy(this.getClass().getResourceAsStream("/config.yml"), new File(this.getDataFolder(), "config.yml").toPath());
		} catch (IOException e) {
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
