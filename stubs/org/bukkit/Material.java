// Stand-in for the Bukkit API's item types: the few that the start and the tests use.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, GOLDEN_APPLE
}
