/*
 * Handles the ug command for players. With no argument it lists the guns the sender's permissions
 * allow; with one argument it hands over the matching gun item. The list needs the parent
 * permission ultraguns.gun before any per-gun line appears, while handing over a gun checks only
 * that gun's own permission. Each gun class does all its work in its constructor, so creating one
 * is the whole hand-over.
 */
package nl.cymenex.UltraGuns;

import net.md_5.bungee.api.ChatColor;

import nl.cymenex.UltraGuns.guns.guns.Knife;
import nl.cymenex.UltraGuns.guns.guns.MachineGun;
import nl.cymenex.UltraGuns.guns.guns.Pistol;
import nl.cymenex.UltraGuns.guns.guns.RPG;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender send, org.bukkit.command.Command cmd, String label, String[] args) {
		// Console and command blocks get an error, because guns go into a player inventory.
		if (!(send instanceof Player)) {
			send.sendMessage(ChatColor.RED + "This is a player-only command!");
			return true;
		}
		Player p = (Player) send;
		
		if (args.length < 1) {
			p.sendMessage(UltraGuns.color("&7Available &cguns &7for you:"));
			if (!p.hasPermission("ultraguns.gun")) {
				p.sendMessage(UltraGuns.color("&7You do &cnot&7 have any guns"));
			} else {
				if (p.hasPermission("ultraguns.gun.pistol")) {
					p.sendMessage(UltraGuns.color("&c/ug Pistol &4- &7You own a pistol!"));
				}
				if (p.hasPermission("ultraguns.gun.machinegun")) {
					p.sendMessage(UltraGuns.color("&c/ug Machinegun &4- &7You own a machinegun!"));
				}		
				if (p.hasPermission("ultraguns.gun.rpg")) {
					p.sendMessage(UltraGuns.color("&c/ug Rpg &4- &7You own a rpg!"));
				}	
				if (p.hasPermission("ultraguns.gun.knife")) {
					p.sendMessage(UltraGuns.color("&c/ug knife &4- &7You own a knife!"));
				}
			}						
		} else {
			// Names match case-insensitively, so the listed "/ug Pistol" and "pistol" both work;
			// an unknown name or a missing permission sends nothing back.
			if (args[0].equalsIgnoreCase("pistol") && p.hasPermission("ultraguns.gun.pistol")) {
				p.sendMessage(UltraGuns.color("&7Here is you're &cpistol"));
				new Pistol(p);
			}
			if (args[0].equalsIgnoreCase("machinegun") && p.hasPermission("ultraguns.gun.machinegun")) {
				p.sendMessage(UltraGuns.color("&7Here is you're &cmachine gun"));
				new MachineGun(p);
			}
			if (args[0].equalsIgnoreCase("rpg") && p.hasPermission("ultraguns.gun.rpg")) {
				p.sendMessage(UltraGuns.color("&7Here is you're &crpg"));
				new RPG(p);
			}
			if (args[0].equalsIgnoreCase("knife") && p.hasPermission("ultraguns.gun.knife")) {
				p.sendMessage(UltraGuns.color("&7Here is you're &cknife"));
				new Knife(p);
			}
		}
		// Returning true in every case keeps the server from printing the command's usage text.
		return true;
	}
}
