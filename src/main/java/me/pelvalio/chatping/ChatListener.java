/*
 * For each recipient whose name occurs in a chat message, plays a sound, colors the name and sends
 * a mention notice, each gated by its own key in Main.config.
 */
package me.pelvalio.chatping;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		for (Player player : event.getRecipients()) {
			String name = player.getName();
			// Case-sensitive substring test, so a name inside a longer word also matches.
			if (event.getMessage().contains(name)) {
				if (Main.config.getBoolean("SoundEnabled")) {
					player.playSound(player.getLocation(), Sound.valueOf(Main.config.getString("Sound")), 1, 1);
				}
				if (Main.config.getBoolean("ColorEnabled")) {
					// Edits the message all recipients get; a Color value that is not a ChatColor
					// name makes valueOf throw.
					event.setMessage(event.getMessage().replace(name, ChatColor.valueOf(Main.config.getString("Color")) + name + ChatColor.RESET));
				}
				if (Main.config.getBoolean("MessageEnabled")) {
					player.sendMessage(ChatColor.RED + event.getPlayer().getName() + ChatColor.GREEN + " mentioned you!");
				}
			}
		}
	}
	
}
