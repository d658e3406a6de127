// Stand-in for Bukkit's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	/**
	 * Returns the stack's own meta, whereas Bukkit returns a copy that takes effect only through
	 * setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public boolean equals(Object o) { return o instanceof ItemStack && toString().equals(o.toString()); }
	public String toString() { return amount + " " + type + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName()); }
}
