// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender{
	int getLevel();

	void setLevel(int level);

	void giveExpLevels(int amount);
}
