// Stand-in for a Bukkit world: flat.
package org.bukkit;

public class World {
	public int getHighestBlockYAt(Location l) { return 64; }
}
