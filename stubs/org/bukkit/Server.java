// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, lets players in and runs their commands.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<Player> players = new ArrayList<Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server() {
		Bukkit.server = this;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public void load(File dataFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(dataFolder);
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
		plugin.onEnable();
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// Bukkit's command map lowercases the label before lookup; this stub matches it as typed
		// and only drops one leading slash.
		String[] words = commandLine.replaceFirst("^/", "").split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("plugins/EnterAnnounecments"));
		for (String name : args) {
			server.players.add(new Player(name, new ItemStack(Material.DIAMOND_SWORD, 1, new ItemMeta(null, null)), "ea.ad", "ea.use"));
		}
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			Bukkit.dispatchCommand(server.players.get(0), in.nextLine());
		}
	}
}
