// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	default void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	default Location getLocation() {
		return new Location();
	}

	default void playSound(Location location, Sound sound, float volume, float pitch) {
		// Prints the sound's name instead of playing it.
		sendMessage("hears " + sound);
	}
}
