/*
 * Handles clicks and closes in the shop and price inventories, which it tells apart only by
 * substrings of the colour-stripped inventory title. Buttons swap between the two views by closing
 * one and opening the other a few ticks later, and the sell-all button prices every other stack in
 * the shop inventory and pays the player through the economy held by Main. Closing a shop hands
 * back anything still inside, so items placed in a shop are either sold, returned or dropped at
 * the player's feet.
 */
package me.online.PrisonShop;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Listeners implements Listener {

	private Main pl;
	
	public Listeners(Main instance) {
		this.pl = instance;
	}
	
	@EventHandler
    public void onClick(InventoryClickEvent e) {
		final Inventory inv = e.getInventory();
		final Player p = (Player) e.getWhoClicked();
		String invName = inv.getName();
		if(e.getCurrentItem() == null) return;
		ItemStack item = e.getCurrentItem();
		
		// The price check comes first, so a title containing both "Prices for " and "Shop " is
		// treated as a price view.
		if(ChatColor.stripColor(invName).contains("Prices for ")) {
			// Right clicks are cancelled in both views, so only other click types can move items
			// or press buttons.
			if(e.getClick().equals(ClickType.RIGHT)) {
				e.setCancelled(true);
				return;
			}
			if(item.equals(pl.goBack)) {
				final String shop = pl.getPrices(invName);
				e.setCancelled(true);
				p.closeInventory();
				// Reopening is delayed 3 ticks rather than done inside this click handler, so the
				// new inventory opens after the close has gone through.
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
					public void run() {
						pl.openShop(p, getShop(shop));	
					}
				}, 3L);
				return;
			} else {
				e.setCancelled(true);
				return;
			}
		} else if(ChatColor.stripColor(invName).contains("Shop ")) {
			if(e.getClick().equals(ClickType.RIGHT)) {
				e.setCancelled(true);
				return;
			}
			final String shop = pl.getShop(invName);
			if(item.equals(pl.getPrices)) {
				e.setCancelled(true);
				p.closeInventory();
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
					public void run() {
						pl.openPrices(p, getShop(shop));	
					}
				}, 3L);
				return;
			} else if(item.equals(pl.sellAll)) {
				e.setCancelled(true);
				int leftover = 0;
				long balance = 0;
				int total = 0;
				int success = 0;
				List<ItemStack> leftOvers = new ArrayList<ItemStack>();
				for(ItemStack content : inv.getContents()) {
					if(content == null) {
						continue;
					}
					if(content.getType().equals(Material.AIR)) {
						continue;
					}
					if(content.equals(pl.sellAll) || content.equals(pl.getPrices)) {
						continue;
					} else {
						String id = pl.getId(content);
						int price = pl.getPrice(getShop(shop), id);
						// A price of -1 marks an unsellable item; it is still taken out and
						// counted in total, then handed back below.
						if(price == -1) {
							leftover += content.getAmount();
							total += content.getAmount();
							leftOvers.add(content);
							inv.remove(content);
							continue;
						}
						// For example, a stack of 64 with price 2 adds 128 to balance and 64 to
						// both total and success.
						balance += price * content.getAmount();
						total += content.getAmount();
						success += content.getAmount();
						inv.remove(content);
					}					
				}
				if(leftover > 0) {
					p.sendMessage(ChatColor.GOLD + String.valueOf(leftover) + ChatColor.RED + " items could not be sold they were returned to your inventory!");
					for(ItemStack i : leftOvers) {
						if(i == null) continue;
						// addItem returns whatever did not fit, and each such stack is dropped at
						// the player's location.
						for(ItemStack drop : p.getInventory().addItem(i).values()) p.getWorld().dropItem(p.getLocation(), drop);
					}
				}
				
				if(total == 0) p.sendMessage(ChatColor.RED + "Place items in before clicking to sell them!");
				if(success > 0) {
					p.sendMessage(ChatColor.GOLD + String.valueOf(success) + ChatColor.GREEN + " items sold for " + ChatColor.GOLD + balance + ChatColor.GREEN + "$");
				} 
				// The deposit runs even when balance is 0.
				Main.econ.depositPlayer(p.getName(), balance);
				p.closeInventory();
			} else {
				return;
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();
		Inventory inv = e.getInventory();
		String invName = inv.getName();
		if(ChatColor.stripColor(invName).contains("Shop ")) {
			int total = 0;
			for(ItemStack content : inv.getContents()) {
				if(content == null) {
					continue;
				}
				if(content.getType().equals(Material.AIR)) {
					continue;
				}
				if(content.equals(pl.sellAll) || content.equals(pl.getPrices)) {
					continue;
				} else {
					for(ItemStack drop : p.getInventory().addItem(content).values()) p.getWorld().dropItem(p.getLocation(), drop);
					// total counts stacks, not items, and only decides whether the message is
					// sent.
					total++;
				}
			}
			if(total != 0) p.sendMessage(ChatColor.RED + "You left some items in the shop, they have been returned to your inventory!");
		} else {
			return;
		}
	}
	
	/**
	 * Finds the config key whose "<key>.name" equals s, ignoring case, and returns null when none
	 * does.
	 */
	public String getShop(String s) {
		for (String shopKey : pl.getShops().getKeys(false)) {
			if(pl.getShops().getString(shopKey + ".name").equalsIgnoreCase(s)) return shopKey;
		}
		
		return null;
	}
	
}
