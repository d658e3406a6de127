// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	AIR, STONE, COAL, WHEAT, EMERALD, PAPER, ARROW
}
