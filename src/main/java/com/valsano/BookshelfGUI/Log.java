/*
 * Logs plugin messages through the shared "Minecraft" logger, each prefixed by a title built from
 * the plugin's name. activation must run first: it fills pdFile, which activationDone reads, and
 * the title, which stays empty until then.
 */
package com.valsano.BookshelfGUI;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public class Log {
	public BookshelfGUI plugin;
	private Logger log = Logger.getLogger("Minecraft");
	private String title = "";
	public PluginDescriptionFile pdFile = null;

	public Log(BookshelfGUI plugin) {
		this.plugin = plugin;
	}

	public void info(String msg) {
		this.log.info(this.title + " " + msg);
	}

	public void warning(String msg) {
		this.log.warning(this.title + " " + msg);
	}

	public void severe(String msg) {
		this.log.severe(this.title + " " + msg);
	}

	public void activationDone(boolean on) {
		if (on) {
			this.log.info(this.title + " " + "Enabled " + this.pdFile.getName() + " v" + this.pdFile.getVersion());
		} else {
			this.log.info(this.title + " " + "Disabled " + this.pdFile.getName() + " v" + this.pdFile.getVersion());
		}
	}

	/**
	 * Wraps msg in ANSI bold colour codes, e.g. color 2 gives "\033[32;1m" + msg + "\033[m", where
	 * the last code resets.
	 */
	public static String addColor(String msg, int color) {
		return "\033[3" + color + ";1m" + msg + "\033[m";
	}

	public void activation() {
		this.pdFile = this.plugin.getDescription();
		this.title = addColor("[", 0) + addColor(this.pdFile.getName(), 2) + addColor("]", 0);
	}
}
