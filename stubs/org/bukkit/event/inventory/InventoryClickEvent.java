// Stand-in for Bukkit's click on a slot of the open view.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	private Player who;
	private int slot;
	private ClickType click;
	private boolean cancelled;

	public InventoryClickEvent(Player who, int slot, ClickType click) {
		this.who = who;
		this.slot = slot;
		this.click = click;
	}
	public Inventory getInventory() { return who.getView(); }
	public Player getWhoClicked() { return who; }
	/**
	 * The slot always indexes the open view, whereas Bukkit clicks can also hit the player's own
	 * inventory.
	 */
	public ItemStack getCurrentItem() { return who.getView().getItem(slot); }
	public ClickType getClick() { return click; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
