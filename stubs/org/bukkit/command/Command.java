// Stand-in for the Bukkit API's command, as plugin.yml declares it: it runs the executor that the plug-in set.
package org.bukkit.command;

public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// False is just returned; Bukkit would also send the usage text.
		return executor.onCommand(sender, this, label, args);
	}
}
