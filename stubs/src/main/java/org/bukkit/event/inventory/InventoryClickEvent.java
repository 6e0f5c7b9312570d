// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private Player player;
	private ItemStack cursor;
	private int slot;
	public boolean cancelled;

	public InventoryClickEvent(Player player, ItemStack cursor, int slot) {
		this.player = player;
		this.cursor = cursor;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return this.player;
	}

	public Inventory getInventory() {
		return this.player.open;
	}

	public ItemStack getCursor() {
		return this.cursor;
	}

	/**
	 * Indexes only the open inventory here; in Bukkit a click may land in the player's own slots.
	 */
	public ItemStack getCurrentItem() {
		return this.player.open.getContents()[this.slot];
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
