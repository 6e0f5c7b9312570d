// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	private Player player;
	private Block block;

	public PlayerInteractEvent(Player player, Block block) {
		this.player = player;
		this.block = block;
	}

	public Player getPlayer() {
		return this.player;
	}

	public boolean hasBlock() {
		return this.block != null;
	}

	public Action getAction() {
		// Always right-click here.
		return Action.RIGHT_CLICK_BLOCK;
	}

	public Block getClickedBlock() {
		return this.block;
	}

	/**
	 * Does nothing here; Bukkit cancels the interaction.
	 */
	public void setCancelled(boolean cancelled) {
	}
}
