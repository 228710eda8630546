/*
 * Handles /staffchat: with no arguments it prints a usage block; otherwise it joins the arguments
 * into one message and, if the sender holds staffchat.use, sends it with the sender's name to
 * every online player holding staffchat.use.
 */
package com.melvadex.sc;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {

	public String prefix;

	public StaffChatCommand() {
		this.prefix = ChatColor.translateAlternateColorCodes('&', "&cAdminChat &8\u00bb ");
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if (cmd.getName().equalsIgnoreCase("staffchat")) {
			// With no arguments, only the usage block is shown.
			if (args.length == 0) {
				sender.sendMessage("\u00a77\u00a7m---------------------------------");
				sender.sendMessage(String.valueOf(String.valueOf(this.prefix)) + "\u00a7e/staffchat <message>|sc");
				sender.sendMessage("\u00a77\u00a7m---------------------------------");
			}
			if (args.length > 0) {
				final StringBuilder b = new StringBuilder();
				// The arguments are joined with single spaces, so args {"hi","all"} gives "hi all".
				for (int i = 0; i < args.length; ++i) {
					b.append(i > 0 ? " " : "").append(args[i]);
				}
				final String message = b.toString();
				// Precondition: the sender must be a Player for this cast to succeed.
				final Player player = (Player) sender;
				if (player.hasPermission("staffchat.use")) {
					for (final Player all : Bukkit.getServer().getOnlinePlayers()) {
						if (all.hasPermission("staffchat.use")) {
							// The message gets "&a" before translation, so it starts green and any
							// "&" codes the sender typed also take effect.
							all.sendMessage(String.valueOf(String.valueOf(this.prefix)) + ChatColor.LIGHT_PURPLE
									+ player.getName() + ": "
									+ ChatColor.translateAlternateColorCodes('&', "&a" + message));
						}
					}
				} else {
					// A sender without permission gets the notice framed by the same divider lines
					// as the usage block.
					sender.sendMessage("\u00a77\u00a7m---------------------------------");
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							String.valueOf(String.valueOf(this.prefix)) + "&7You do not have permission"));
					sender.sendMessage("\u00a77\u00a7m---------------------------------");
				}
			}
			// Returning true tells Bukkit the command was handled, so no usage text follows.
			return true;
		}
		// Reached only for a command name other than staffchat, which Core never binds to this
		// executor.
		return false;
	}
}
