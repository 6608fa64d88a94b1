// Stand-in for the server and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			try { console.run(in.nextLine()); } catch (Exception e) { e.printStackTrace(); }
	}

	public Console() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> d = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) d.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) d.get("name");
		for (String c : ((Map<String, ?>) d.get("commands")).keySet())
			plugin.commands.put(c, new Command());
		plugin.onEnable();
	}

	/**
	 * The plugin argument is ignored here, while Bukkit's PluginManager ties each listener to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	public void run(String line) throws ReflectiveOperationException {
		String[] w = line.split(" +");
		int i = w[0].startsWith("/") ? 0 : 1;
		Command c = plugin.getCommand(w[i].substring(1));
		if (w[0].equals("op"))
			player(w[1]).op = true;
		else if (c != null)
			c.executor.onCommand(i == 0 ? System.out::println : player(w[0]), c, w[i].substring(1), Arrays.copyOfRange(w, i + 1, w.length));
		else if (w[1].equals("click"))
			click(player(w[0]), Integer.parseInt(w[2]));
	}

	public InventoryClickEvent click(Player p, int slot) throws ReflectiveOperationException {
		InventoryClickEvent e = new InventoryClickEvent(p, slot);
		// Every public @EventHandler method gets each click event, whatever its parameter type,
		// while Bukkit calls only the handlers for that event type.
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class))
					m.invoke(l, e);
		if (e.cancelled)
			System.out.println("Click cancelled");
		return e;
	}
}
