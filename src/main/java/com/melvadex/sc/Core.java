/*
 * Plugin entry point: on enable it registers the join listener and binds the staffchat command to
 * its executor.
 */
package com.melvadex.sc;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	static Core plugin;

	@Override
	public void onEnable() {
		// Set first so getInstance returns this plugin once enabled.
		plugin = this;
		Bukkit.getServer().getPluginManager().registerEvents(new Promotion(), this);
		registerCommands();
	}

	@Override
	public void onDisable() {
	}

	public void registerCommands() {
		getCommand("staffchat").setExecutor(new StaffChatCommand());
	}
	
	public static Core getInstance() {
		return plugin;
	}
}
