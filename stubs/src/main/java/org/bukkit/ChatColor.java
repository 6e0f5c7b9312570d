// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, GRAY, DARK_GRAY, RED;

	public String toString() {
		return "\u00A7" + "278c".charAt(this.ordinal());
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		// Only lower-case codes convert here; Bukkit also takes upper-case ones.
		return text.replaceAll(alt + "(?=[0-9a-fk-or])", "\u00A7");
	}

	public static String stripColor(String text) {
		return text.replaceAll("\u00A7.", "");
	}
}
