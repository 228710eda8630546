// Bukkit stand-in: a plugin's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(final String name) {
		// Unlike Bukkit, skips the owning-plugin check.
		return Bukkit.getServer().getPluginCommand(name);
	}
}
