// Stand-in for Bukkit's click types.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT
}
