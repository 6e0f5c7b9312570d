package com.valsano.BookshelfGUI;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener {
	public BookshelfGUI plugin;
	/**
	 * Player name to location key of the bookshelf that player has open. An entry lives only from
	 * openInv until the inventory closes.
	 */
	private HashMap<String, String> inInv = new HashMap<String, String>();
	private Material[] books = {
			Material.BOOK, Material.BOOK_AND_QUILL,
			Material.BOOKSHELF, Material.PAPER,
			Material.WRITTEN_BOOK, Material.ENCHANTED_BOOK
	};
	
	public PlayerListener(BookshelfGUI plugin) {
		this.plugin = plugin;
	}

	//Initial block click
	@EventHandler
	public void onBlockClick (PlayerInteractEvent e) {
		Player p = e.getPlayer();
		//Make sure it's a right click on a bookshelf by a user able to use this plugin
		if (e.hasBlock() && e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && !p.isSneaking()
				&& e.getClickedBlock().getType().equals(Material.BOOKSHELF)
				&& p.hasPermission("bookshelfgui.use")) {
			// Same "x,y,z,world" key that Storage uses for its map.
			String loc = this.plugin.store.locationToString(e.getClickedBlock().getLocation());
			//Check if the player is creating a new bookshelf
			if (this.plugin.create.contains(p.getName())) {
				//Container already exists at current location
				if (this.plugin.store.books.containsKey(loc) || this.inInv.containsValue(loc)) {
					p.sendMessage(ChatColor.DARK_GRAY + "[" 
							+ ChatColor.DARK_GREEN + this.plugin.log.pdFile.getName()
							+ ChatColor.DARK_GRAY + "] " 
							+ ChatColor.RED 
							+ "That bookshelf is already a container!");
					// The create request is used up even when it fails, so the player must ask
					// again.
					this.plugin.create.remove(p.getName());
					e.setCancelled(true);
					return;
				}
				newInv(p, loc);
				p.sendMessage(ChatColor.DARK_GRAY + "[" 
						+ ChatColor.DARK_GREEN + this.plugin.log.pdFile.getName()
						+ ChatColor.DARK_GRAY + "] " 
						+ ChatColor.GRAY 
						+ "Successfully created bookshelf!");
				this.plugin.create.remove(p.getName());
				e.setCancelled(true);
				return;
			} else if (this.plugin.store.books.containsKey(loc)) { //Bookshelf at current location
				e.setCancelled(true);
				openInv(p, loc);
				return;
			} else if (!this.inInv.containsValue(loc) && this.plugin.getConfig().getBoolean("autoContainer")) { //Create container automatically
				e.setCancelled(true);
				newInv(p, loc);
				return;
			}
			return;
		}
		//Any other click cancels bookshelf creation
		if (this.plugin.create.contains(p.getName())) {
			this.plugin.create.remove(p.getName());
		}
	}

	//When Inventory is closed
	@EventHandler
	public void onInventoryClose (InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();
		if (this.inInv.containsKey(p.getName())) {
			// Puts back the entry that openInv took out of storage, with its current contents.
			this.plugin.store.books.put(this.inInv.get(p.getName()), e.getInventory());
			this.inInv.remove(p.getName());
			return;
		}
		return;
	}
	
	//When Block is broken
	@EventHandler(ignoreCancelled = true)
	public void onBlockBreak (BlockBreakEvent e) {
		//Check for valid container
		if (this.plugin.store.books.containsKey(this.plugin.store.locationToString(e.getBlock().getLocation()))) {
			// Contents go to the breaking player, then the container is forgotten.
			Inventory inv = this.plugin.store.books.get(this.plugin.store.locationToString(e.getBlock().getLocation()));
			//Give all items in container to the player
			for (ItemStack stack : inv.getContents()) {
				if (stack != null) {
					for (ItemStack left : e.getPlayer().getInventory().addItem(stack).values()) {
						e.getBlock().getLocation().getWorld().dropItemNaturally(e.getBlock().getLocation(), left);
					}
				}
			}
			//Remove from hashmap
			this.plugin.store.books.remove(this.plugin.store.locationToString(e.getBlock().getLocation()));
			//And from the saved data
			this.plugin.store.getBookData().set("books." + this.plugin.store.locationToString(e.getBlock().getLocation()), null);
			return;
		}
		return;
	}
	
	//Only able to put book items into container
	@EventHandler
	public void onInventoryClick (InventoryClickEvent e) {
		//If you have permission for the entire plugin(all), ignore this section
		if (!e.getWhoClicked().hasPermission("bookcasegui.all") && e.getInventory().getType().equals(InventoryType.CHEST)) {
			//Make sure player is checking a bookshelf
			if (!this.inInv.containsKey(e.getWhoClicked().getName())) {
				return;
			}
			//Check against book materials
			for (Material item : this.books) {
				// The click is allowed if either the cursor or the clicked slot holds a book item.
				// This lets books go in and come out; any other click is cancelled.
				if (e.getCursor().getType().equals(item) || (e.getCurrentItem() != null && e.getCurrentItem().getType().equals(item))) {
					return;
				}
			}
			e.setCancelled(true);
			return;
		}
		return;
	}
	
	private void newInv(Player p, String loc) {
		//Create new inventory
		Inventory newInv = Bukkit.createInventory(null, this.plugin.getConfig().getInt("chestRows")*9, this.plugin.ConvToStrWithColor(this.plugin.getConfig().getString("guiTitle")));
		this.plugin.store.books.put(loc, newInv);
		openInv(p, loc);
		return;
	}
	
	public void openInv(Player p, String loc) {
		//Open inventory
		this.inInv.put(p.getName(), loc);
		p.openInventory(this.plugin.store.books.get(loc));
		//Remove from storage while open; it is put back on close
		this.plugin.store.books.remove(loc);
		return;
	}
}
