/*
 * Sets up the plug-in and builds the 27-slot shop and price menus shown to players. onEnable loads
 * the config, stores the economy service in the static econ, and passes this plugin to the
 * listener and the shop command. Menu titles hold the shop's configured name after a fixed prefix,
 * which getShop and getPrices cut off again. Prices are read per material name from the shop's
 * items section.
 */
package me.online.PrisonShop;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Static and set only in onEnable, so it is null until the plug-in is enabled.
	 */
	public static Economy econ;
	public ItemStack sellAll = button(Material.EMERALD, ChatColor.GREEN + "Sell All");
	public ItemStack getPrices = button(Material.PAPER, ChatColor.GOLD + "Prices");
	public ItemStack goBack = button(Material.ARROW, ChatColor.RED + "Go Back");
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		econ = getServer().getServicesManager().load(Economy.class);
		getServer().getPluginManager().registerEvents(new Listeners(this), this);
		getCommand("shop").setExecutor(new ShopCommand(this));
	}
	
	public ConfigurationSection getShops() {
		return getConfig();
	}
	
	public void openShop(Player p, String shop) {
		// The title uses the configured name, not the key: key mine with name Mine gives Shop
		// Mine. Slots 25 and 26 are the last two of the 27.
		Inventory inv = Bukkit.createInventory(null, 27, "Shop " + getShops().getString(shop + ".name"));
		inv.setItem(25, getPrices);
		inv.setItem(26, sellAll);
		p.openInventory(inv);
	}
	
	public void openPrices(Player p, String shop) {
		Inventory inv = Bukkit.createInventory(null, 27, "Prices for " + getShops().getString(shop + ".name"));
		for(Material type : Material.values()) {
			// Tries every material, and each one with an integer price in this shop becomes one
			// button in the first free slot.
			int price = getPrice(shop, type.name());
			if(price != -1) inv.addItem(button(type, ChatColor.GOLD + "Sells for " + price + "$"));
		}
		inv.setItem(26, goBack);
		p.openInventory(inv);
	}
	
	public String getShop(String title) {
		// Drops the first five characters whatever they are, so Shop Mine gives Mine, and a
		// shorter title throws.
		return title.substring("Shop ".length());
	}
	
	public String getPrices(String title) {
		return title.substring("Prices for ".length());
	}
	
	public String getId(ItemStack item) {
		return item.getType().name();
	}
	
	public int getPrice(String shop, String id) {
		// Builds a path such as mine.items.COAL. The -1 marks an unpriced item, so a configured
		// price of -1 also reads as unpriced.
		return getShops().getInt(shop + ".items." + id, -1);
	}
	
	private ItemStack button(Material type, String name) {
		ItemStack item = new ItemStack(type, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

}
