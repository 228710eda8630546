// Bukkit stand-in: the server. It loads the plugin that plugin.yml names, then reads console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public static void main(final String[] args) throws Exception {
		server = new Bukkit();
		final Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, List<String>>>) plugin.get("commands")).forEach((name, entry) -> {
			final Command command = new Command(name);
			server.commands.put(name, command);
			entry.getOrDefault("aliases", List.of()).forEach(alias -> server.commands.put(alias, command));
		});
		((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
		final Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			final String[] words = console.nextLine().trim().split(" +");
			final Player player = server.players.get(words[0]);
			final Command command = words.length > 1 ? server.commands.get(words[1].substring(1)) : null;
			if (words[0].equals("join") && words.length > 1) {
				final Player joined = new Player(words[1], List.of(words).subList(2, words.length));
				server.players.put(words[1], joined);
				for (final Listener listener : server.listeners) {
					for (final Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Unlike Bukkit, every handler method gets the join event, whatever
							// its parameter type.
							method.invoke(listener, new PlayerJoinEvent(joined));
						}
					}
				}
			} else if (player != null && command != null && words[1].startsWith("/")) {
				command.execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else {
				System.out.println("Unknown player or command");
			}
		}
	}

	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Returns the stub itself, unlike Bukkit's separate PluginManager.
	 */
	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(final Listener listener, final JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Command getPluginCommand(final String name) {
		return commands.get(name);
	}
}
