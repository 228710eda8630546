// Bukkit stand-in: the server's part. It loads the plugin that plugin.yml names, then reads console lines.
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

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public static void main(final String[] args) throws Exception {
		final Server server = Bukkit.server = new Server();
		final Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, List<String>>>) plugin.get("commands")).forEach((name, entry) -> {
			final Command command = new Command(name);
			server.commands.put(name, command);
			entry.getOrDefault("aliases", List.of()).forEach(alias -> server.commands.put(alias, command));
		});
		final JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance();
		main.onEnable();
		final Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			server.run(console.nextLine().trim().split(" +"));
		}
		main.onDisable();
	}

	private void run(final String[] words) throws ReflectiveOperationException {
		if (words.length > 1 && words[0].equals("join")) {
			final boolean op = words.length > 2 && words[2].equals("op");
			final Player player = new Player(words[1], op, Arrays.asList(words).subList(op ? 3 : 2, words.length));
			players.put(words[1], player);
			for (final Listener listener : listeners) {
				for (final Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, new PlayerJoinEvent(player));
					}
				}
			}
			return;
		}
		final Player player = players.get(words[0]);
		final String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
		if (player == null || !commands.containsKey(label)) {
			System.out.println("Unknown player or command: " + String.join(" ", words));
			return;
		}
		commands.get(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
	}

	public Server getPluginManager() {
		return this;
	}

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
