// Bukkit API stand-in.
package org.bukkit;

public class Location {
	private World world;
	private int x, y, z;

	/**
	 * Whole numbers here; Bukkit's Location holds doubles that getBlockX floors.
	 */
	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return this.world;
	}

	public int getBlockX() {
		return this.x;
	}

	public int getBlockY() {
		return this.y;
	}

	public int getBlockZ() {
		return this.z;
	}
}
