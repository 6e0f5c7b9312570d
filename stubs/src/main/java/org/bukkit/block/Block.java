// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/**
 * The type is fixed here; Bukkit's Block is an interface over the world.
 */
public class Block {
	private Material type;
	private Location location;

	public Block(Material type, Location location) {
		this.type = type;
		this.location = location;
	}

	public Material getType() {
		return this.type;
	}

	public Location getLocation() {
		return this.location;
	}
}
