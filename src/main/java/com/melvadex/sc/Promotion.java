/*
 * Join listener that greets each arriving player with AdminChat-prefixed notices; the colored
 * prefix is built once per listener instance.
 */
package com.melvadex.sc;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Promotion implements Listener {

	public String prefix;

	public Promotion() {
		this.prefix = ChatColor.translateAlternateColorCodes('&', "&cAdminChat &8\u00bb ");
	}

	@EventHandler
	public void onJoin(final PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		// The two checks are independent, so a non-op holding staffchat.use gets both messages,
		// and an op without it gets none.
		if (!p.isOp()) {
			p.sendMessage(this.prefix
					+ "\u00a77The server running \u00a7cUltimateStaffChat \u00a77plugin version \u00a7a1.0\u00a77.");
		}
		if (p.hasPermission("staffchat.use")) {
			p.sendMessage(this.prefix
					+ "\u00a77You are \u00a7arunning \u00a77version of plugin: \u00a7b1.0\u00a77, please check in \u00a76SpigotMC \u00a77site if have update!");
		}
	}
}
