// Bukkit stand-in: an online player; each message sent to it is printed as one line.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isOp, List<String> permissions) implements CommandSender {
	public boolean hasPermission(final String permission) {
		return isOp || permissions.contains(permission);
	}

	@Override
	public void sendMessage(final String message) {
		System.out.println(getName + " < " + message);
	}
}
