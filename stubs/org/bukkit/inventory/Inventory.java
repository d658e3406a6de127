// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	private String name;
	private ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}
	public String getName() { return name; }
	public ItemStack[] getContents() { return items.clone(); }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Puts the whole stack into the first empty slot, with no merging with similar stacks and no
	 * stack size limit, unlike Bukkit.
	 */
	public Map<Integer, ItemStack> addItem(ItemStack item) {
		int slot = Arrays.asList(items).indexOf(null);
		if(slot >= 0) items[slot] = item;
		return slot < 0 ? Collections.singletonMap(0, item) : new HashMap<>();
	}
	public void remove(ItemStack item) { Collections.replaceAll(Arrays.asList(items), item, null); }
	public String toString() {
		StringJoiner s = new StringJoiner(", ", name + " [", "]");
		for(int i = 0; i < items.length; i++) if(items[i] != null) s.add(i + ": " + items[i]);
		return s.toString();
	}
}
