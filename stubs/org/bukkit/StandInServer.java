// Stand-in for a Bukkit server: starts the plug-in and runs each input line as its player's command.
package org.bukkit;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Player{
	private final PrintStream out;
	private int level;

	public StandInServer(PrintStream out){
		this.out = out;
	}

	public void run(InputStream in) throws Exception{
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner lines = new Scanner(in);
		while(lines.hasNextLine()){
			String[] words = lines.nextLine().replaceFirst("^/", "").split(" ");
			if(((Map<?, ?>)yml.get("commands")).containsKey(words[0])){
				// The result of onCommand is ignored here, whereas Bukkit sends the plugin.yml
				// usage text when it returns false.
				plugin.onCommand(this, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				out.println("Unknown command.");
			}
		}
		plugin.onDisable();
	}

	public void sendMessage(String message){
		out.println(message);
	}

	public int getLevel(){
		return level;
	}

	public void setLevel(int level){
		this.level = level;
	}

	public void giveExpLevels(int amount){
		level = Math.max(0, level + amount);
	}

	public static void main(String[] args) throws Exception{
		new StandInServer(System.out).run(System.in);
	}
}
