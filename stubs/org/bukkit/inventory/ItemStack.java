// Stand-in for the Bukkit API's item stack: type, amount and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final ItemMeta meta;

	public ItemStack(Material type, int amount, ItemMeta meta) {
		this.type = type;
		this.amount = amount;
		this.meta = meta;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/**
	 * Returns the stored meta; Bukkit builds one unless AIR.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}
}
