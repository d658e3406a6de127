/*
 * Runs the player-only /shop command, which takes exactly one argument. "list" prints every
 * configured shop's display name, and any other argument is looked up as a shop name, checked
 * against the permission "shop.<argument>", and opened through Main. Other argument counts print
 * usage and return false.
 */
package me.online.PrisonShop;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ShopCommand implements CommandExecutor {

	private Main pl;
	
	public ShopCommand(Main instance) {
		this.pl = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("shop")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "This is a player only command!");
				return true;
			}
			Player p = (Player) sender;
			if(args.length == 1) {
				// "list" is checked before any lookup, so a shop whose name is "list" cannot be
				// opened with this command.
				if(args[0].equalsIgnoreCase("list")) {
					listShops(p);
				} else {
					String shop = args[0];
					// Lookup goes by display name, case-insensitively, and the permission node
					// uses the argument exactly as typed.
					if(getShop(shop) == null) {
						p.sendMessage(ChatColor.RED + "The shop " + ChatColor.GOLD + shop + ChatColor.RED + " does not exist!");
						p.sendMessage(ChatColor.GREEN + "List shops with " + ChatColor.GOLD + "/shop list");
						return true;
					}
					if(!p.hasPermission("shop." + shop)) {
						p.sendMessage(ChatColor.RED + "You don't have permission for that shop!");
						return true;
					}
					pl.openShop(p, getShop(shop));
				}
				return true;
			} else {
				p.sendMessage(ChatColor.RED + "Usage: /shop <Shop Name>");
				p.sendMessage(ChatColor.GREEN + "List shops with " + ChatColor.GOLD + "/shop list");
				// Returning false makes Bukkit also show the command's registered usage text.
				return false;
			}
		}
		return false;
	}	
	
	/**
	 * Joins each shop's "<key>.name" with ", ", so the shops A and B print as "A, B".
	 */
	public void listShops(Player p) {
		StringBuilder names = new StringBuilder(); 
		for(String shop : pl.getShops().getKeys(false)) {
			String name = pl.getShops().getString(shop + ".name");
			if(names.length() > 0) {
				names.append(", ");
			}
			names.append(name);
		}
		p.sendMessage(ChatColor.GREEN + "Available Shops: " + ChatColor.GOLD + names.toString());
	}
	
	/**
	 * Returns the config key, not the display name, so openShop gets the section key; null means
	 * no shop has that name.
	 */
	public String getShop(String s) {
		for(String shopKey : pl.getShops().getKeys(false)) {
			if(pl.getShops().getString(shopKey + ".name").equalsIgnoreCase(s)) return shopKey;
		}
		return null;
	}

}
