// Bukkit stand-in: a command that plugin.yml declares, run through the executor that the plugin sets.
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
		// An executor that returns false has not handled the command, so its usage text follows.
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage("/" + name);
		}
	}
}
