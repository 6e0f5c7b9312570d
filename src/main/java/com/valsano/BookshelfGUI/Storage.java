/*
 * Keeps every bookshelf container as an inventory keyed by its block location string, and persists
 * them to bookshelves.yml in the plugin data folder. saveBookshelves writes each slot under
 * books.<location>.<slot>, and loadBookshelves rebuilds the map from those paths with chestRows*9
 * slots. The YAML is read lazily through getBookData, so reloadBookData sets both the file and the
 * configuration that saveBookData needs.
 */
package com.valsano.BookshelfGUI;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Storage {
	public BookshelfGUI plugin;

	/**
	 * Only inventories present here are saved; keys come from locationToString.
	 */
	public HashMap<String, Inventory> books = new HashMap<String, Inventory>();

	//Bookshelf data file
	public File bookDataFile = null;
	public FileConfiguration bookData = null;

	public Storage(BookshelfGUI plugin) {
		this.plugin = plugin;
	}

	public void saveBookshelves() {
		//Create bookshelf file if missing
		File booksFile = new File(this.plugin.getDataFolder() + "/bookshelves.yml");
		try {
			booksFile.createNewFile();
		} catch (IOException e) {
			this.plugin.log.severe("Failed to create \"bookshelves.yml\" || " + e.getLocalizedMessage());
		}
		//Save Inventories to file
		for (String id : this.books.keySet()) {
			Inventory bookshelf = this.books.get(id);
			// Slot numbers follow getContents order, so null stacks still advance the index and
			// clear that path.
			int slot = 0;
			for (ItemStack stack : bookshelf.getContents()) {
				this.getBookData().set("books." + id + "." + slot, stack);
				slot ++;
			}
		}
		this.saveBookData();
		return;
	}

	public void loadBookshelves() {
		this.books = new HashMap<String, Inventory>();
		if (this.getBookData().getConfigurationSection("books") == null) {
			return;
		}
		//Get list of locations
		Set<String> booksKeys = this.getBookData().getConfigurationSection("books").getKeys(false);
		//Create inventory for each location
		for (String id : booksKeys) {
			Inventory bookshelf = Bukkit.createInventory(null, this.plugin.getConfig().getInt("chestRows")*9, this.plugin.ConvToStrWithColor(this.plugin.getConfig().getString("guiTitle")));
			// With chestRows 3 this reads slots 0 to 26; stored slots beyond the current size are
			// ignored.
			for (int i = 0; i < this.plugin.getConfig().getInt("chestRows")*9; i ++) {
				ItemStack item = this.getBookData().getItemStack("books." + id + "." + i);
				if (item != null) {
					bookshelf.setItem(i, item);
				} else {
					// Missing slots become an empty air stack.
					bookshelf.setItem(i, new ItemStack(Material.AIR,0));
				}
			}
			this.books.put(id, bookshelf);
		}
		return;
	}

	public FileConfiguration getBookData() {
		if (this.bookData == null) {
			reloadBookData();
		}
		return this.bookData;
	}

	public void reloadBookData() {
		if (this.bookDataFile == null) {
			this.bookDataFile = new File(this.plugin.getDataFolder() + "/bookshelves.yml");
		}
		this.bookData = YamlConfiguration.loadConfiguration(this.bookDataFile);
		return;
	}

	public void saveBookData() {
		// Before the data is first loaded there is nothing to write, so no file is touched.
		if (this.bookData == null || this.bookDataFile == null) {
			return;
		}
		try {
			this.getBookData().save(this.bookDataFile);
		} catch (IOException ex) {
			this.plugin.log.severe("Could not save config to " + this.bookDataFile + " || " + ex);
		}
		return;
	}
	
	public String locationToString(Location loc) {
		String x = loc.getBlockX() + "";
		String y = loc.getBlockY() + "";
		String z = loc.getBlockZ() + "";
		String w = loc.getWorld().getName();
		
		// A block at 10, 64, -5 in world "world" gives "10,64,-5,world".
		return x + "," + y + "," + z + "," + w;
	}
}
