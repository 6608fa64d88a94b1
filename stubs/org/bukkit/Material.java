// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material { ARROW, STAINED_GLASS_PANE }
