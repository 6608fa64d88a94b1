// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	private final Player player;
	private final int slot;
	public boolean cancelled;

	public InventoryClickEvent(Player player, int slot) { this.player = player; this.slot = slot; }

	/**
	 * This is always the open menu, while Bukkit can return the player's own inventory.
	 */
	public Inventory getClickedInventory() { return player.open; }
	public Player getWhoClicked() { return player; }
	public ItemStack getCurrentItem() { return player.open.getItem(slot); }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
