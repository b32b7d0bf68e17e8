/*
 * Implements a player-only command whose "ad" branch broadcasts an advertisement for the item in
 * the sender's hand to every online player, and whose "reload" branch reloads the plugin
 * configuration. The advertisement is a chat component: the hover shows the item's name, lore,
 * amount, price and sender, and a click runs /call with the sender's name. The shared cooldown
 * list blocks a player from advertising again until a delayed scheduler task removes them.
 * Configurable messages have '&' turned into '§' and {player} replaced by the sender's name.
 */
package ru.tallavia.enterannounecments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BcCommand implements CommandExecutor{

	private EnterAnnounecments plugin;
	/**
	 * Turns an enum name into title case by uppercasing the first character and every character
	 * that follows a space, e.g. DIAMOND_SWORD becomes "diamond sword", then "Diamond Sword".
	 */
	public String getNormalName(Material materialIn) {
	    if (materialIn == null) {
	        return null;
	    }

	    final String lowerCaseName = materialIn.toString().replace("_", " ").toLowerCase();

	    String normalName = "";
	    normalName += lowerCaseName.substring(0, 1).toUpperCase();
	    for (int i = 1; i < lowerCaseName.length(); i++) {
	        if (" ".equals(lowerCaseName.substring(i - 1, i))) {
	            normalName += lowerCaseName.substring(i, i + 1).toUpperCase();
	        } else {
	            normalName += lowerCaseName.substring(i, i + 1);
	        }
	    }
	    return normalName;
	}
	public String PREFIX = "§6§lEA §3>> §f";
	public BcCommand(EnterAnnounecments ea) {
	    this.plugin = ea;
	}
	/**
	 * Holds the players still on cooldown; the command adds to it, and a scheduler task later
	 * removes from it.
	 */
	List<Player> cooldown = Collections.synchronizedList(new ArrayList<Player>());
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders get no reply at all.
		if (!(sender instanceof Player)) {
            return true;
		}
		 Player player = (Player)sender;
		
		if(args.length == 0) {
			if(!sender.hasPermission("ea.ad")) {
			    String permission_error = plugin.getConfig().getString("general.permission_error").replace("&", "§").replace("{player}", sender.getName());
				sender.sendMessage(permission_error);
				return true;
		 
			}
			player.sendMessage(PREFIX + "§eИспользование: §c/ea ad <price (without $)> <message> | Используйте §e{item} §cчтобы указать название предмета!");
			return true;
			
		} else {
			if(args[0].equals("ad")){
				if(!sender.hasPermission("ea.ad")) {
				    String permission_error = plugin.getConfig().getString("general.permission_error").replace("&", "§").replace("{player}", sender.getName());
					sender.sendMessage(permission_error);
					return true;
			 
				}
		
				 // An advert needs at least three arguments ("ad", the price and one message
				 // word), so one or two arguments only get the usage hint.
				 if (args.length == 1 || args.length == 2) {
					 if(!sender.hasPermission("ea.ad")) {
						    String permission_error = plugin.getConfig().getString("general.permission_error").replace("&", "§").replace("{player}", sender.getName());
							sender.sendMessage(permission_error);
							return true;
					 
						}
					 player.sendMessage(PREFIX + "§eИспользование: §c/ea ad <price (without $)> <message> | Используйте §e{item} §cчтобы указать название предмета!");
					 return true;
				 } else {
					 // While the player is still in the list, they get the cooldown message and
					 // nothing is broadcast.
					 if(cooldown.contains(player)){	
						 String cooldown_message = plugin.getConfig().getString("general.cooldown_message").replace("&", "§").replace("{player}", sender.getName());
						 player.sendMessage(cooldown_message);
					 } else {
					 
				 
					 
				 ItemStack item = player.getItemInHand();
				 // Stops before building any message when the hand is empty.
				 if (item == null || item.getType() == Material.AIR){
					 player.sendMessage(PREFIX + "§eВы должны деражать предмет в руке!");
					 return true;
				 }
					
				 ItemMeta meta = item.getItemMeta();
				 String amount = "§aКол-во: §6";
				 amount += String.valueOf(item.getAmount());
				 // The price argument is used as typed with "$" appended, e.g. "50" becomes "50$".
				 String item_price = args[1];
				 item_price += "$";
				 
				 StringBuilder ad_message = new StringBuilder();
				 // Joins the remaining arguments with single spaces, e.g. "/ea ad 50 Selling
				 // {item}" gives "Selling {item}".
				 for(int i = 2; i < args.length; i++) {
					 ad_message.append(args[i]);
					 if(i < args.length - 1) {
						 ad_message.append(" ");
					 }
				}
				String admessage = ChatColor.translateAlternateColorCodes('&', ad_message.toString());

				 String item_name;
				 
				 
				 // The item's custom display name wins; otherwise the formatted material name is
				 // shown in yellow.
				 if(!meta.hasDisplayName()) {
					 item_name = "§e" + this.getNormalName(item.getType());
				 } else {
		             item_name = meta.getDisplayName();
				 }

				 
	             List<String> item_lore;
				 
				 
				 // The lore list is concatenated straight into the hover text, so it appears in
				 // the list's bracketed, comma-separated string form.
				 if(meta.getLore() == null) {
					 item_lore = Arrays.asList("§aОписание отсутствует§e");
				 } else {
					 item_lore = meta.getLore();

				 }

				 TextComponent mainComponent = new TextComponent("§e[AD] §7Sender: " + sender.getName() + " > ");
				 TextComponent subComponent = new TextComponent(
						 		admessage.replace("{item}", "§e[" + item_name + "§e]§f")
				 );

				 
				 subComponent.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, 
		        		 new ComponentBuilder(
		        				 		item_name + "\n" 
		        				 		+ item_lore + "\n\n" 
		        				 		+ amount + "\n"
		        				 		+ "§eЦена: §6" + item_price + "\n"
		        				 		+ "§eОтправил: §6" + sender.getName() + "\n"
		        				 		+ "\n§a> Нажми, чтобы отправить запрос на телепортацию!"
		        		 ).create()));
				 // Clicking makes the clicking player run /call with the advertiser's name.
				 subComponent.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/call " + sender.getName()));  
				 
				 // The message body rides as an extra of the prefix component, so hover and click
				 // only apply to the body.
				 mainComponent.addExtra(subComponent);

				 for (Player online : Bukkit.getOnlinePlayers()) {
					 online.spigot().sendMessage(mainComponent);
				 }
				 
				 
				 
				 // A non-numeric general.cooldown throws here after the broadcast has already gone
				 // out, so the player is never added to the list.
				 int cooldown_ticks = Integer.parseInt(plugin.getConfig().getString("general.cooldown"));
				 
				 cooldown.add(player);
			        
			        // The delay from general.cooldown is in server ticks (20 per second).
			        Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
			 
			            @Override
			            public void run() {
			            	// Runs off the main thread, so the list is synchronised.
			            	cooldown.remove(player);
			            }
			        }, cooldown_ticks);

					 }
				}
					 
					 
					 
					 
					 
	}
		
			
	else if (args[0].equalsIgnoreCase("reload")){
			// Reload is guarded by the "ea.use" permission instead of "ea.ad".
			if(!sender.hasPermission("ea.use")) {
			    String permission_error = plugin.getConfig().getString("general.permission_error").replace("&", "§").replace("{player}", sender.getName());
				sender.sendMessage(permission_error);
				return true;
		 
			}
		    plugin.reloadConfig();
		    sender.sendMessage(PREFIX + "§ehas been reloaded!");
		       return true;
	 	}
		}
		// Returning true in every branch means Bukkit never prints the command's usage text.
		return true;
	}
}
