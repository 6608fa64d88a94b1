// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	public final Map<String, Command> commands = new HashMap<>();
	public String name;
	private YamlConfiguration config;

	public abstract void onEnable();
	public File getDataFolder() { return new File("plugins", name); }
	public Command getCommand(String name) { return commands.get(name); }

	public void saveDefaultConfig() {
		File f = new File(getDataFolder(), "config.yml");
		getDataFolder().mkdirs();
		if (!f.exists())
			try { Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath()); } catch (IOException e) { e.printStackTrace(); }
	}

	public YamlConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	/**
	 * This reads only the file, while Bukkit also sets the jar's config.yml as defaults.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }
}
