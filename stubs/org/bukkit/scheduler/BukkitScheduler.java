// Stand-in for the Bukkit API's scheduler: a task runs on another thread after its delay in ticks (50 ms each).
package org.bukkit.scheduler;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public void scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// Wall-clock time at 50 ms per tick; Bukkit counts server ticks.
		CompletableFuture.delayedExecutor(delay * 50, TimeUnit.MILLISECONDS).execute(task);
	}
}
