/*
 * Handles the randomtp command for players only. An op's single "reload" argument re-reads the
 * configuration, and any call without exactly one argument opens the menu for holders of
 * randomtp.use.
 */
package fr.telviza.randomtp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RandomTPCmd implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player))
			return true;

		Player p = (Player) sender;

		if (args.length == 1) {

			if (p.isOp()) {
				if (args[0].equalsIgnoreCase("reload")) {

					Main.getInstance().defaultConfigSave();
					p.sendMessage(Main.getInstance().prefix + "Les fichiers de configuration ont bien étè reload.");
					return true;

				}
			}

		}

		else {

			if (p.hasPermission("randomtp.use"))
				Main.getInstance().openRTPGUI(p);

		}

		return true;

	}

}
