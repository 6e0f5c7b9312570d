// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private String name;
	public Set<String> permissions = new HashSet<String>();
	public boolean sneaking;
	public Inventory open;
	private Inventory inventory = new Inventory(36, "inventory");

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Only added names count here; Bukkit also applies operator status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return this.permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(this.name + ": " + ChatColor.stripColor(message));
	}

	public boolean isSneaking() {
		return this.sneaking;
	}

	public Inventory getInventory() {
		return this.inventory;
	}

	public void openInventory(Inventory inventory) {
		this.open = inventory;
		System.out.println(this.name + " opens " + inventory);
	}
}
