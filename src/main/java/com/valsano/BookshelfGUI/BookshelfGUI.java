/*
 * Acts as the plug-in's entry point. On enable it logs, writes the default config and loads saved
 * bookshelves through Storage, then registers PlayerListener. On disable it saves them. A
 * permitted sender's command records their name in create and prompts them to right-click a
 * bookshelf.
 */
package com.valsano.BookshelfGUI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class BookshelfGUI extends JavaPlugin {
	public Log log = new Log(this);
	public Storage store = new Storage(this);
	//Who asked to make a container
	public ArrayList<String> create = new ArrayList<String>();

	public void onEnable() {
		this.log.activation();
		this.saveDefaultConfig();
		this.store.loadBookshelves();
		Bukkit.getPluginManager().registerEvents(new PlayerListener(this), this);
		this.log.activationDone(true);
	}

	public void onDisable() {
		this.store.saveBookshelves();
		this.log.activationDone(false);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("bookshelfgui.use")) {
			// Returning false lets Bukkit answer with the command's usage message.
			return false;
		}
		// A name is appended on every call, so repeating the command before clicking leaves
		// duplicates in the list.
		this.create.add(sender.getName());
		sender.sendMessage(ChatColor.DARK_GRAY + "["
				+ ChatColor.DARK_GREEN + this.log.pdFile.getName()
				+ ChatColor.DARK_GRAY + "] "
				+ ChatColor.GRAY
				+ "Right-click a bookshelf.");
		return true;
	}

	/**
	 * Turns ampersand codes into section-sign codes, so "&2Shelf" becomes "§2Shelf".
	 */
	public String ConvToStrWithColor(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
