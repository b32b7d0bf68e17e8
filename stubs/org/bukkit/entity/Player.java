// Stand-in for the Bukkit API's player: a sender with an item in hand; chat components reach it as JSON.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private final ItemStack itemInHand;

	public Player(String name, ItemStack itemInHand, String... permissions) {
		super(name, permissions);
		this.itemInHand = itemInHand;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void sendMessage(BaseComponent component) {
			// Records the JSON text; Bukkit sends the component itself.
			Player.this.sendMessage(ComponentSerializer.toString(component));
		}
	}
}
