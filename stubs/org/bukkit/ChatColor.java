// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Only six colours here; Bukkit's ChatColor also has the rest and the formatting codes.
	 */
	DARK_RED('4'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote("" + altColorChar) + "([0-9a-fk-orA-FK-OR])").matcher(textToTranslate).replaceAll(match -> "§" + match.group(1).toLowerCase());
	}
}
