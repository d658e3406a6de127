// Stand-in for a Bukkit player, also their world.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	private String name;
	private List<String> permissions;
	private Inventory inventory = new Inventory("inventory", 36);
	private Inventory view;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }
	public boolean hasPermission(String permission) { return permissions.stream().anyMatch(permission::equalsIgnoreCase); }
	public Inventory getInventory() { return inventory; }
	public Inventory getView() { return view; }
	public Player getWorld() { return this; }
	public Player getLocation() { return this; }
	/**
	 * Only prints the stack, whereas Bukkit's World.dropItem spawns it as an item in the world.
	 */
	public void dropItem(Player at, ItemStack item) { System.out.println("dropped " + item); }
	public void openInventory(Inventory inv) {
		closeInventory();
		view = inv;
	}
	public void closeInventory() {
		if(view != null) Bukkit.getServer().callEvent(new InventoryCloseEvent(this));
		view = null;
	}
}
