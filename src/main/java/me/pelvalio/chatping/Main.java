/*
 * Registers a ChatListener and makes sure a config file exists holding default values for sound,
 * color and three on/off flags. The chatping command then edits those values. Sound and color
 * names are checked through the Sound and ChatColor enums before they are stored, toggles flip a
 * boolean, and each change is written to disk at once with saveConfig. The static config field
 * holds the FileConfiguration that loadConfig fetched.
 */
package me.pelvalio.chatping;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public Main plugin;
	private Logger log = Logger.getLogger("Minecraft");
	/**
	 * Static, so other code can reach it without a Main instance; it stays null until loadConfig
	 * runs.
	 */
	public static FileConfiguration config;
	
	public void onEnable() {
		log.info("ChatPing v1.3.1 enabled.");
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new ChatListener(), this);
		loadConfig();
	}
	
	public void onDisable() {
		log.info("ChatPing v1.3.1 disabled.");
		
	}
	
	/**
	 * Defaults are written only when the file is absent, so an existing file that lacks some keys
	 * is left as it is.
	 */
	public void loadConfig() {
		config = getConfig();
		// The folder is created first because createNewFile fails when the parent directory is
		// missing; both paths are relative to the server's working directory.
		new File("plugins/ChatPing").mkdir();
		File configFile = new File("plugins/ChatPing/config.yml");
		if(!configFile.exists()) {
			try {
				configFile.createNewFile();
			} catch (Exception e) {
				log.warning("Error when creating config file.");
			}
			config.set("Sound", "CAT_MEOW");
			config.set("Color", "GOLD");
			config.set("SoundEnabled", true);
			config.set("ColorEnabled", true);
			config.set("MessageEnabled", false);
			saveConfig();
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("chatping")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Invalid argument! Acceptable arguments are sound, color, and toggle.");
				return true;
			}
			if (args[0].equalsIgnoreCase("sound")) {
				// Enum valueOf matches exact constant names, so "CAT_MEOW" is accepted but
				// "cat_meow" is not; name() stores that canonical spelling.
				config.set("Sound", Sound.valueOf(args[1]).name());
				saveConfig();
				sender.sendMessage(ChatColor.GREEN + "Set sound to " + args[1]);
				// Only a player has a location, so only players hear a preview, played at volume 1
				// and pitch 1.
				if (sender instanceof Player) {
					((Player) sender).playSound(((Player) sender).getLocation(), Sound.valueOf(args[1]), 1, 1);
				}
			} else if (args[0].equalsIgnoreCase("color")) {
				config.set("Color", ChatColor.valueOf(args[1]).name());
				sender.sendMessage(ChatColor.GREEN + "Set color to " + ChatColor.valueOf(args[1]) + args[1]);
				saveConfig();
			} else if (args[0].equalsIgnoreCase("toggle")) {
				if (args[1].equalsIgnoreCase("sound")) {
					// getBoolean yields false for a missing key, so a missing flag switches to
					// true on its first toggle.
					if (config.getBoolean("SoundEnabled")) {
						config.set("SoundEnabled", false);
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Sound has been " + ChatColor.RED + "DISABLED");
					} else {
						config.set("SoundEnabled", true);
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Sound has been " + ChatColor.RED + "ENABLED");
					}
				} else if (args[1].equalsIgnoreCase("color")) {
					if (config.getBoolean("ColorEnabled")) {
						config.set("ColorEnabled", false);
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Highlighting has been " + ChatColor.RED + "DISABLED");
					} else {
						config.set("ColorEnabled", true);
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Highlighting has been " + ChatColor.RED + "ENABLED");
					}
				} else if (args[1].equalsIgnoreCase("message")) {
					if (config.getBoolean("MessageEnabled")) {
						config.set("MessageEnabled", false);
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Notification message has been " + ChatColor.RED + "DISABLED");
					} else {
						config.set("MessageEnabled", true);
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Notification message has been " + ChatColor.RED + "ENABLED");
					}
				} else {
					sender.sendMessage(ChatColor.RED + "Invalid argument! Acceptable arguments are sound, color, message, and reload.");
				}
			} else if (args[0].equalsIgnoreCase("reload")) {
				log.info("Reloading ChatPing");
				// reloadConfig rereads the file into a new object, so loadConfig must run after it
				// to point the static config at that object.
				reloadConfig();
				loadConfig();
				log.info("Done!");
				sender.sendMessage(ChatColor.GREEN + "ChatPing configuration reloaded!");
			} else if (args[0].equalsIgnoreCase("version")) {
				log.info("This server is running ChatPing version 1.3.1");
				sender.sendMessage(ChatColor.GREEN + "This server is running ChatPing version 1.3.1");
			} else {
				sender.sendMessage(ChatColor.RED + "Invalid argument! Acceptable arguments are sound, color, and toggle.");
			}
		}
		// Returning true every time means Bukkit never prints the command's usage text.
		return true;
	}

}
