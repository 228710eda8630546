// Bukkit stand-in: a command from plugin.yml.
package org.bukkit.command;

public class Command {
	private final String name;
	private CommandExecutor executor;

	public Command(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(final CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(final CommandSender sender, final String label, final String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			// Unlike Bukkit, sends "/name" rather than the usage text.
			sender.sendMessage("/" + name);
		}
	}
}
