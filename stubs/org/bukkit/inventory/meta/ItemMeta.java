// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * In Bukkit, ItemMeta is an interface.
 */
public class ItemMeta {
	private String name;
	private List<String> lore;

	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public boolean equals(Object o) { return o instanceof ItemMeta && toString().equals(o.toString()); }
	public String toString() { return name + " " + lore; }
}
