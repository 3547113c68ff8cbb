// Bukkit API stand-in: chat colours.
package org.bukkit;

public enum ChatColor
{
	RED, GREEN, WHITE, YELLOW, RESET;

	public String toString()
	{
		return "§" + "cafer".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		// Unlike Bukkit, the matched code letter keeps its case rather than being lowercased.
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
