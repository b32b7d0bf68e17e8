/*
 * Saves the default config, then sends the ea command to a BcCommand executor.
 */
package ru.tallavia.enterannounecments;

import org.bukkit.plugin.java.JavaPlugin;

public class EnterAnnounecments extends JavaPlugin{

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("ea").setExecutor(new BcCommand(this));
	}
}
