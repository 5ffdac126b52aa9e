// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	CAT_MEOW, NOTE_PLING
}
