// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

/**
 * In Bukkit, Inventory is an interface.
 */
public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) { this.name = name; items = new ItemStack[size]; }

	public String getName() { return name; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public String toString() {
		String s = name;
		for (ItemStack item : items)
			s += "\n  " + item.getItemMeta();
		return s;
	}
}
