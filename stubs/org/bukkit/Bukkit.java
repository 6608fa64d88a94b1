// Stand-in for Bukkit's entry point.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	static Console server;

	public static Logger getLogger() { return Logger.getGlobal(); }
	public static Console getPluginManager() { return server; }
	/**
	 * The holder is dropped here, while Bukkit's inventory keeps it.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
	public static List<World> getWorlds() { return Arrays.asList(new World()); }
}
