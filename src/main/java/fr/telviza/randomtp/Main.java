/*
 * Loads settings from config.yml, registers itself as the click listener and the executor of the
 * randomtp command, and teleports players from a one-row menu. openRTPGUI builds the menu.
 * onInventoryClick recognises it by its title and matches the clicked arrow by comparing its meta
 * with a freshly built copy. It tracks each player's uses in players.yml and calls randomTeleport
 * while the stored count allows it. The prefix, radius and limit fields reach the command class
 * through the static instance.
 */
package fr.telviza.randomtp;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public String prefix;
	public int radiusTeleportation;
	public int minimumTeleportation;
	public Logger log;

	static Main instance;
	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// Set first so that RandomTPCmd, which reaches the settings only through getInstance,
		// finds this object once commands can run.
		instance = this;

		log = Bukkit.getLogger();
		log.fine(">> RandomTP now activated...");

		defaultConfigSave();
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("randomtp").setExecutor(new RandomTPCmd());

	}

	/**
	 * Also called by the reload command, so it re-reads the three config values into the fields
	 * and creates players.yml if it is absent. The else branch first copies the bundled default
	 * config.
	 */
	public void defaultConfigSave() {

		File fp = new File(this.getDataFolder(), "players.yml");

		File f = new File("plugins//RandomTP//config.yml");
		if (f.exists()) {
			reloadConfig();
			// Turns '&' colour codes into the section sign the game formats with, so "&6" becomes
			// "§6".
			prefix = getConfig().getString("prefix").replace('&', '§');
			radiusTeleportation = getConfig().getInt("radiusTeleportation");
			minimumTeleportation = getConfig().getInt("minimumTeleportation");
		} else {

			this.saveDefaultConfig();

			prefix = getConfig().getString("prefix").replace('&', '§');
			radiusTeleportation = getConfig().getInt("radiusTeleportation");
			minimumTeleportation = getConfig().getInt("minimumTeleportation");

		}
		if (!fp.exists()) {

			try {
				fp.createNewFile();
			} catch (IOException e) {
				log.severe("Error while creating data file.");
				e.printStackTrace();
			}

		}

	}

	public void openRTPGUI(Player p) {

		Inventory inv = Bukkit.createInventory(null, 9, "§6RandomTP");

		ItemStack t = new ItemStack(Material.ARROW);
		ItemMeta tM = t.getItemMeta();
		tM.setDisplayName("§6§oTélèportation aléatoire...");
		tM.setLore(Arrays.asList("§7§oRadius : " + radiusTeleportation, "§8§oClique pour te télèporter..."));
		t.setItemMeta(tM);
		inv.setItem(4, t);

		ItemStack g = new ItemStack(Material.STAINED_GLASS_PANE);
		ItemMeta gM = g.getItemMeta();
		gM.setDisplayName(" ");
		g.setItemMeta(gM);
		// Slot 4 already holds the arrow, so this loop fills the other eight slots with
		// blank-named panes.
		for (int i = 0; i < 9; i++)
			if (inv.getItem(i) == null)
				inv.setItem(i, g);

		p.openInventory(inv);

	}

	private void randomTeleport(Player p) {

		Random r = new Random();
		// nextInt(2r) yields 0 to 2r-1, so with a radius of 500, x ranges from -500 to 499. The
		// radius must be positive, because nextInt rejects zero.
		int x = (-radiusTeleportation + r.nextInt(radiusTeleportation * 2));
		int z = (-radiusTeleportation + r.nextInt(radiusTeleportation * 2));
		// The player lands three blocks above the highest block of that column, always in the
		// first loaded world.
		int y = Bukkit.getWorlds().get(0).getHighestBlockYAt(new Location(Bukkit.getWorlds().get(0), x, 0, z)) + 3;

		Location loc = new Location(Bukkit.getWorlds().get(0), x, y, z);
		p.teleport(loc);
		p.sendMessage(Main.getInstance().prefix + "Woooshh! Téléporation aléatoire réussie!");
		p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 20, 20);

	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {

		Inventory inv = e.getClickedInventory();

		// The menu is recognised only by its title, which must match openRTPGUI exactly. Every
		// click in it is cancelled so that items cannot be taken.
		if (inv != null && "§6RandomTP".equals(inv.getName())) {
			Player p = (Player) e.getWhoClicked();
			e.setCancelled(true);

			// Built the same way as the arrow in openRTPGUI, because a click counts only when the
			// clicked item's meta equals this meta, radius line included.
			ItemStack t = new ItemStack(Material.ARROW);
			ItemMeta tM = t.getItemMeta();
			tM.setDisplayName("§6§oTélèportation aléatoire...");
			tM.setLore(Arrays.asList("§7§oRadius : " + radiusTeleportation, "§8§oClique pour te télèporter..."));
			t.setItemMeta(tM);

			if (e.getCurrentItem() != null) {
				if (e.getCurrentItem().getItemMeta().equals(tM)) {

					// players.yml stores how many random teleports each player has used
					File f = new File(this.getDataFolder(), "players.yml");
					YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);

					if (!yml.contains(p.getName())) {

						yml.set(p.getName(), 1);
						try {
							yml.save(f);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						// A failed save is only printed, so the teleport still happens even though
						// the use was not recorded.
						randomTeleport(p);

					} else {

						// The first use stores 1. Later clicks teleport and increment while the
						// count is at most minimumTeleportation, so with a value of 3 the player
						// gets four teleports (counts 1 to 4) before the menu just closes.
						if (yml.getInt(p.getName()) <= minimumTeleportation) {

							yml.set(p.getName(), yml.getInt(p.getName()) + 1);
							try {
								yml.save(f);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							randomTeleport(p);

						} else {

							p.closeInventory();

						}

					}

				}
			}

		}

	}

}
