/*
 * Bukkit plugin that logs a message when enabled and disabled, and handles four player-only
 * commands: one prints a help list, and the others add a chosen number of experience levels,
 * subtract one level, or reset levels. Each branch matches the command name case-insensitively and
 * requires the sender to be a Player, so other senders get no reply.
 */
package com.sydania;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class sydania extends JavaPlugin{

	public void onEnable(){
		getLogger().info("Enabled Omegaplugin!");
		getLogger().info("Report bugs to:");
		getLogger().info("https://www.spigotmc.org/resources/sydania.23439/!");
		getLogger().info("Big thanks to: AuthorTwo!");
	}
	
	public void onDisable(){
		getLogger().info("Disabled OmegaPlugin!");
	}
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("ec") && sender instanceof Player){
			Player player = (Player)sender;
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.GREEN + " SydaNia made by AuthorOne and AuthorTwo!");
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.RED + " Command list:");
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.RED + " /ec - Displays this.");
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.RED + " /addlevel - Gives you an ammount of levels.");
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.RED + " /removelevel - Takes 1 level.");
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.RED + " /resetlevel - Resets your levels.");
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("addlevel") && sender instanceof Player){
			Player player = (Player) sender;
			// A missing argument only prints usage, while more than one argument falls through
			// with no message.
			if(args.length == 0){
				sender.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.RED + " Usage: /addlevel (level)");
			}
			if(args.length == 1){
				int level;
				try{
					// Negative numbers are clamped to 0, and non-numeric input returns early
					// before any level change.
					level = Math.max(0, Integer.parseInt(args[0]));
				} catch (NumberFormatException nfe){
					player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.RED + " Please specify a number.");
					return true;
				}
				
				// The sum is computed as a long so adding a huge request cannot overflow int
				// before the 99999 cap is checked; at level 99990 asking for 50 gives 100040, so
				// level becomes 9 and the player ends at 99999.
				if((long)player.getLevel()+level > 99999 ){
					level = 99999 - player.getLevel();
				}
				player.setLevel(player.getLevel() + level);
				player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.GREEN + " Successfully given " + level + " levels.");
				}
		}
		if(cmd.getName().equalsIgnoreCase("removelevel") && sender instanceof Player){
			Player player = (Player) sender;
			player.giveExpLevels(-1);
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.GREEN + " Successfully taken one level!");
		}
		if(cmd.getName().equalsIgnoreCase("resetlevel") && sender instanceof Player){
			Player player = (Player) sender;
			// Resets by subtracting a very large fixed amount rather than setting the level
			// directly.
			player.giveExpLevels(-999999999);
			player.sendMessage(ChatColor.GOLD + "[SydaNia]" + ChatColor.GREEN + " Successfully reset your levels!");
		}
		
		// Returning true for every path means Bukkit never shows the command's configured usage
		// text.
		return true;
}
}
