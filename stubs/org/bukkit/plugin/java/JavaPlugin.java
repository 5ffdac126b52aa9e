// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public Server server;
	public File configFile;
	private FileConfiguration config;

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			// A missing file gives an empty config, where Bukkit also falls back to the jar's
			// config.yml defaults.
			try (Reader in = new FileReader(configFile)) {
				config.load(in);
			} catch (IOException e) {
			}
		}
		return config;
	}

	public void reloadConfig() {
		config = null;
	}

	public void saveConfig() {
		try (PrintWriter out = new PrintWriter(configFile)) {
			getConfig().forEach((key, value) -> out.println(key + ": " + value));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
