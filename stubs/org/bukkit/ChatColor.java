// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit;

public class ChatColor{
	public static final String GOLD = "\u00A76", GREEN = "\u00A7a", RED = "\u00A7c";
}
