// Bukkit stand-in: an online player, printing what it is sent.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(String getName, List<String> permissions) implements CommandSender {
	public boolean isOp() {
		return permissions.contains("op");
	}

	public boolean hasPermission(final String permission) {
		return isOp() || permissions.contains(permission);
	}

	@Override
	public void sendMessage(final String message) {
		System.out.println(getName + " < " + message);
	}
}
