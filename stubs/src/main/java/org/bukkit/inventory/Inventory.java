// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private ItemStack[] items;
	private String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public InventoryType getType() {
		// Always CHEST here, even for player inventories.
		return InventoryType.CHEST;
	}

	public ItemStack[] getContents() {
		return this.items;
	}

	public void setItem(int slot, ItemStack item) {
		this.items[slot] = item.getType() == Material.AIR ? null : item;
	}

	/**
	 * Puts the whole stack in the first empty slot, never merging like stacks as Bukkit does.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack item) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int slot = 0; slot < this.items.length; slot ++) {
			if (this.items[slot] == null) {
				this.items[slot] = item;
				return left;
			}
		}
		left.put(0, item);
		return left;
	}

	public String toString() {
		String text = ChatColor.stripColor(this.title) + " (" + this.items.length + " slots):";
		for (int slot = 0; slot < this.items.length; slot ++) {
			text += this.items[slot] == null ? "" : " " + slot + "=" + this.items[slot];
		}
		return text;
	}
}
