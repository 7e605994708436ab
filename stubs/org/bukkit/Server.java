// Stand-in for a Minecraft server running Bukkit: starts the plug-in and reads console lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final World world = new World("world");
	final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println(message); }
		public boolean hasPermission(String name) { return true; }
	};
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	public Command getPluginCommand(String name) { return commands.get(name); }

	public static void main(String[] args) throws Exception { run(new BufferedReader(new InputStreamReader(System.in))); }

	/**
	 * Not part of Bukkit: reads script lines until end of input or 'stop', then disables the
	 * plug-in; a leading '/' makes the console the sender, otherwise the first word names the
	 * player.
	 */
	public static void run(BufferedReader input) throws Exception {
		Server server = Bukkit.server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile();
		for(String name : description.getCommands()) server.commands.put(name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.onEnable();
		for(String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			if(!line.isBlank()) server.take(line.trim().split("\\s+"));
		}
		plugin.onDisable();
	}

	private void take(String[] words) throws Exception {
		if(words[0].equals("join")) {
			double[] at = Arrays.stream(words, 2, 7).mapToDouble(Double::parseDouble).toArray();
			Player player = new Player(words[1], new Location(world, at[0], at[1], at[2], (float) at[3], (float) at[4]));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			// Printed after the join event, so it shows the place after any teleport.
			System.out.println(words[1] + " joined at " + player.getLocation());
		} else if(words[0].equals("op")) {
			players.get(words[1]).setOp(true);
		} else {
			int at = words[0].startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? console : players.get(words[0]);
			String label = words[at].substring(1);
			Command command = commands.get(label);
			if(command == null) sender.sendMessage("Unknown command: " + label);
			else command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
}
