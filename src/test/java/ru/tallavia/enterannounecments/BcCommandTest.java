/*
 * Drives the ea command end to end through the stub server: each test loads the plug-in into a
 * fresh temporary folder, joins players holding an item and permissions, dispatches command lines
 * and checks the last message a sender received.
 */
package ru.tallavia.enterannounecments;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BcCommandTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Constructing the server points Bukkit's static server at it, so each test dispatches to a
	 * fresh instance.
	 */
	private final Server server = new Server();
	private final ItemStack apple = new ItemStack(Material.GOLDEN_APPLE, 2, new ItemMeta(null, null));

	@Before
	public void load() throws Exception {
		// Before each test, plugin.yml is read, the plug-in created, the default config.yml copied
		// into the empty folder and the plug-in enabled.
		server.load(folder.getRoot());
	}

	private Player join(String name, ItemStack item, String... permissions) {
		Player player = new Player(name, item, permissions);
		server.players.add(player);
		return player;
	}

	private String last(CommandSender sender, String line) {
		Bukkit.dispatchCommand(sender, line);
		// Returns only the newest message; a command that sends nothing makes get(-1) throw.
		return sender.messages.get(sender.messages.size() - 1);
	}

	private void config(String yaml) throws Exception {
		Files.writeString(folder.getRoot().toPath().resolve("config.yml"), yaml);
	}

	@Test
	public void usageAndRefusals() {
		Player steve = join("Steve", apple, "ea.ad");
		assertTrue(last(steve, "/ea").contains("/ea ad <price"));
		assertTrue(last(steve, "/ea ad 5").contains("/ea ad <price"));
		// An empty hand, AIR with amount 0 and null meta, is refused even with a full command.
		assertTrue(last(join("Alex", new ItemStack(Material.AIR, 0, null), "ea.ad"), "/ea ad 5 x").contains("Вы должны"));
		assertEquals("§cУ вас нет прав, Guest!", last(join("Guest", apple), "/ea"));
		CommandSender console = new CommandSender("CONSOLE", "ea.ad", "ea.use");
		Bukkit.dispatchCommand(console, "/ea");
		assertTrue(console.messages.isEmpty());
	}

	@Test
	public void adShowsTheItemInHand() {
		Player steve = join("Steve", new ItemStack(Material.GOLDEN_APPLE, 3, new ItemMeta("§bЯблоко", Arrays.asList("Old", "Rare"))), "ea.ad");
		Player alex = join("Alex", apple, "ea.ad");
		String ad = last(steve, "/ea ad 100 Buy &a{item} now");
		// Alex's first message equals Steve's reply, so the ad reaches both online players.
		assertEquals(ad, alex.messages.get(0));
		// Parts are matched in JSON text: \n is the escaped break between name and lore, and
		// &a{item} turns into §a plus the tag §e[§bЯблоко§e]§f.
		for (String part : new String[] {"§bЯблоко\\n[Old, Rare]", "Кол-во: §63", "Цена: §6100$", "Отправил: §6Steve", "\"/call Steve\"", "Buy §a§e[§bЯблоко§e]§f now"}) {
			assertTrue(part, ad.contains(part));
		}
		String plain = last(alex, "/ea ad 7 {item}");
		assertTrue(plain.contains("§e[§eGolden Apple§e]") && plain.contains("[§aОписание отсутствует§e]"));
	}

	@Test
	public void cooldownEndsAfterItsTicks() throws Exception {
		// A cooldown of 10 ticks is 10 × 50 = 500 ms in the stub scheduler, so the one-second
		// sleep outlasts it.
		config("general: {cooldown_message: 'wait {player}', cooldown: 10}");
		Player steve = join("Steve", apple, "ea.ad");
		String ad = last(steve, "/ea ad 1 x");
		assertEquals("wait Steve", last(steve, "/ea ad 1 x"));
		Thread.sleep(1000);
		assertEquals(ad, last(steve, "/ea ad 1 x"));
	}

	@Test
	public void reloadNeedsEaUse() throws Exception {
		Player guest = join("Guest", apple, "ea.ad");
		assertEquals("§cУ вас нет прав, Guest!", last(guest, "/ea reload"));
		config("general: {permission_error: '&cno {player}'}");
		assertTrue(last(join("Steve", apple, "ea.use"), "/ea reload").endsWith("has been reloaded!"));
		// The reload Steve just ran makes the new permission_error apply, with &c turned into §c.
		assertEquals("§cno Guest", last(guest, "/ea reload"));
	}
}
