// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Lacks Bukkit's format codes such as BOLD.
	 */
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, RESET;

	public String toString() {
		return "\u00a7" + "0123456789abcdefr".charAt(ordinal());
	}
}
