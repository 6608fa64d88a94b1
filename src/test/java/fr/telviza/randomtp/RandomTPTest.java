/*
 * Drives the plugin through Console: each test starts with both data files deleted, a fresh
 * server, and opped Steve opening the menu via /randomtp. It then checks the defaults, that only
 * ops get the menu and can reload, and the teleport limit.
 */
package fr.telviza.randomtp;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Console;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.*;

public class RandomTPTest {
	File config = new File("plugins/RandomTP/config.yml"), players = new File("plugins/RandomTP/players.yml");
	Console server;
	Player steve;

	@Before
	public void start() throws Exception {
		// Without saved files, each test starts from the defaults and zero teleports.
		config.delete();
		players.delete();
		server = new Console();
		steve = server.player("Steve");
		server.run("op Steve");
		server.run("Steve /randomtp");
	}

	@Test
	public void startWritesTheDefaults() {
		assertTrue(players.exists());
		assertEquals(1000, Main.getInstance().radiusTeleportation);
	}

	@Test
	public void menuOpensForOpsOnly() throws Exception {
		assertTrue(steve.open.getItem(4).getItemMeta().toString().contains("Radius : 1000"));
		server.run("/randomtp");
		server.run("Alex /randomtp");
		assertNull(server.player("Alex").open);
	}

	@Test
	public void arrowTeleportsUntilTheLimit() throws Exception {
		assertTrue(server.click(steve, 0).cancelled);
		assertNull(steve.location);
		for (int n = 1; n <= 4; n++) {
			server.run("Steve click 4");
			// World.getHighestBlockYAt always gives 64, so 67 is three blocks above it.
			assertTrue(Math.abs(steve.location.x) <= 1000 && steve.location.y == 67);
			assertEquals(n, YamlConfiguration.loadConfiguration(players).getInt("Steve"));
		}
		// assertSame shows the fifth click moved nothing, so the limit is four.
		Object last = steve.location;
		server.run("Steve click 4");
		assertSame(last, steve.location);
		assertNull(steve.open);
	}

	@Test
	public void reloadByAnOpReadsTheConfig() throws Exception {
		Files.write(config.toPath(), "prefix: new\nradiusTeleportation: 5".getBytes());
		// Alex is not op, so nothing changes.
		server.run("Alex /randomtp reload");
		assertEquals(1000, Main.getInstance().radiusTeleportation);
		server.run("Steve /randomtp reload");
		assertEquals("new 5", Main.getInstance().prefix + " " + Main.getInstance().radiusTeleportation);
	}
}
