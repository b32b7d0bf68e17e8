// Stand-in for the Bukkit API's item meta: an optional display name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private final String displayName;
	private final List<String> lore;

	public ItemMeta(String displayName, List<String> lore) {
		this.displayName = displayName;
		this.lore = lore;
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public List<String> getLore() {
		return lore;
	}
}
