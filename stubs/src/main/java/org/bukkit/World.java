// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
	private String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		// Only prints here; Bukkit spawns a dropped item entity.
		System.out.println(item + " drops");
	}
}
