// Stand-in for the Bukkit API.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Properties yml = new Properties();
		// Reads plugin.yml as Java properties, where Bukkit parses YAML, so only flat key: value
		// lines work here.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.server = new Server();
		plugin.configFile = new File("plugins/" + yml.getProperty("name") + "/config.yml");
		plugin.onEnable();
		Set<Player> players = new LinkedHashSet<>();
		for (String name : args) {
			players.add(() -> name);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] parts = in.nextLine().split(": ", 2);
			try {
				if (parts[1].startsWith("/")) {
					String[] words = parts[1].substring(1).split(" ");
					// Sends every slash line straight to onCommand, without Bukkit's check that
					// the command is declared in plugin.yml.
					plugin.onCommand((Player) () -> parts[0], () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
				} else {
					AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(() -> parts[0], parts[1], players);
					plugin.server.pluginManager.callEvent(event);
					for (Player recipient : event.getRecipients()) {
						recipient.sendMessage("<" + parts[0] + "> " + event.getMessage());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}
}
