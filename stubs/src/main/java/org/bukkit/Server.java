// Minecraft server stand-in: runs the plug-in on player actions from standard input.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	/**
	 * Unlike Bukkit, whose Server is an interface, this runs a loop. Each input line is "name
	 * action args", and a player is created on first mention. The command gets a null Command and
	 * null args, and onDisable runs at the end of input.
	 */
	public static void main(String[] args) throws Exception {
		PluginManager manager = Bukkit.pluginManager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<String, Player>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			Player player = players.computeIfAbsent(words[0], Player::new);
			String action = words.length > 1 ? words[1] : "";
			if (action.equals("perm")) {
				player.permissions.add(words[2]);
			} else if (action.equals("cmd")) {
				plugin.onCommand(player, null, words[2], null);
			} else if (action.matches("click|break")) {
				Block block = new Block(Material.valueOf(words.length > 5 ? words[5] : "BOOKSHELF"),
						new Location(new World("world"), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
				manager.callEvent(action.equals("click") ? new PlayerInteractEvent(player, block) : new BlockBreakEvent(block, player));
				if (action.equals("break")) {
					System.out.println(player.getName() + " holds " + player.getInventory());
				}
			} else if (action.equals("put")) {
				int slot = Integer.parseInt(words[2]);
				ItemStack cursor = new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4]));
				InventoryClickEvent event = new InventoryClickEvent(player, cursor, slot);
				manager.callEvent(event);
				if (event.cancelled) {
					System.out.println(player.getName() + " is refused " + cursor);
				} else {
					player.open.setItem(slot, cursor);
				}
			} else if (action.equals("close")) {
				manager.callEvent(new InventoryCloseEvent(player));
				player.open = null;
			} else if (action.equals("sneak")) {
				player.sneaking = !player.sneaking;
			}
		}
		plugin.onDisable();
	}
}
