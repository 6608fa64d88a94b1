// Stand-in for a Bukkit player: ops alone hold permissions.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	public boolean op;
	public Location location;
	public Inventory open;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * This is just op status, while Bukkit checks attached permissions and each permission's
	 * default.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { print(": " + message); }
	public Location getLocation() { return location; }
	public void playSound(Location at, Sound sound, float volume, float pitch) { print(" hears " + sound); }
	public void teleport(Location to) { location = to; print(" lands at " + to.x + " " + to.y + " " + to.z); }
	public void openInventory(Inventory inventory) { open = inventory; print(" opens " + inventory); }
	public void closeInventory() { open = null; print("'s menu closes"); }
	private void print(String what) { System.out.println(name + what); }
}
