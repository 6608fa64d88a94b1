// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends HashMap<String, Object> {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = new FileReader(file)) {
			for (Object d : new Yaml().loadAll(r))
				c.putAll((Map<String, Object>) d);
		} catch (IOException e) {
		}
		return c;
	}

	public boolean contains(String path) { return containsKey(path); }
	public void set(String path, Object value) { put(path, value); }
	/**
	 * A value that is not an Integer throws here, while Bukkit returns 0 for anything that is not
	 * a number.
	 */
	public int getInt(String path) { return (Integer) getOrDefault(path, 0); }
	public String getString(String path) { return (String) get(path); }

	public void save(File file) throws IOException { java.nio.file.Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes()); }
}
