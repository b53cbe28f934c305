/*
 * Rewrites each chat message's display format from configured prefixes, chosen by the first of
 * five PermissionsEx permissions the sender holds. Prefix strings come from the plugin's config,
 * with [Player] replaced by the sender's name, and are joined with the name colour, separator,
 * message colour and the message itself before & colour codes are translated. A sender with none
 * of the permissions keeps the event's existing format.
 */
package de.lanmetra.net;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatListener implements Listener{
  private ServerRang plugin;
  public ChatListener(ServerRang plugin) {
    this.plugin = plugin;
  }
  
  /**
   * Initialised as part of construction, so PermissionsEx must already be loaded when the listener
   * is created.
   */
  public PermissionManager pex = PermissionsEx.getPermissionManager();
    
  @EventHandler
  public void onChat(AsyncPlayerChatEvent event) {
	  Player p = event.getPlayer();
	  // The message becomes part of the format string, so '%' must not be read as a format specifier
	  String msg = event.getMessage().replace("%", "%%");
	  // Only the first granted permission in this order applies, so a sender holding both
	  // serverrang.admin and serverrang.owner gets the Admin prefix.
	  if (pex.has(p, "serverrang.admin")) {
		  // getString returns null for a missing key, and the replace calls below would then
		  // throw.
		  String Admin = plugin.getConfig().getString("Config.Prefix.Admin");
		  String Player = plugin.getConfig().getString("Config.Prefix.SpielerFarbe");
		  String SendeZeichen = plugin.getConfig().getString("Config.Prefix.SendeZeichen");
		  String NachrichtFarbe = plugin.getConfig().getString("Config.Prefix.NachrichtFarbe");

		  Admin = Admin.replace("[Player]", p.getName());
		  Player = Player.replace("[Player]", p.getName());

		  // The message sits inside the text being translated, so & codes typed by the player
		  // become colours too. Example: Admin "&c[Admin] ", SpielerFarbe "&7[Player]",
		  // SendeZeichen " &8> ", NachrichtFarbe "&f" and Steve's message "50% off" give
		  // "§c[Admin] §7Steve §8> §f50%% off", shown as "50% off".
		  event.setFormat(ChatColor.translateAlternateColorCodes('&', Admin + Player + SendeZeichen + NachrichtFarbe + msg));
	  } else if (pex.has(p, "serverrang.spieler")) {
		  String Spieler = plugin.getConfig().getString("Config.Prefix.Spieler");
		  String Player = plugin.getConfig().getString("Config.Prefix.SpielerFarbe");
		  String SendeZeichen = plugin.getConfig().getString("Config.Prefix.SendeZeichen");
		  String NachrichtFarbe = plugin.getConfig().getString("Config.Prefix.NachrichtFarbe");

		  Spieler = Spieler.replace("[Player]", p.getName());
		  Player = Player.replace("[Player]", p.getName());

		  event.setFormat(ChatColor.translateAlternateColorCodes('&', Spieler + Player + SendeZeichen + NachrichtFarbe + msg));
	  } else if (pex.has(p, "serverrang.owner")) {
		  String Owner = plugin.getConfig().getString("Config.Prefix.Owner");
		  String Player = plugin.getConfig().getString("Config.Prefix.SpielerFarbe");
		  String SendeZeichen = plugin.getConfig().getString("Config.Prefix.SendeZeichen");
		  String NachrichtFarbe = plugin.getConfig().getString("Config.Prefix.NachrichtFarbe");

		  Owner = Owner.replace("[Player]", p.getName());
		  Player = Player.replace("[Player]", p.getName());

		  event.setFormat(ChatColor.translateAlternateColorCodes('&', Owner + Player + SendeZeichen + NachrichtFarbe + msg));
	  } else if (pex.has(p, "serverrang.youtuber")) {
		  String Youtuber = plugin.getConfig().getString("Config.Prefix.YouTuber");
		  String Player = plugin.getConfig().getString("Config.Prefix.SpielerFarbe");
		  String SendeZeichen = plugin.getConfig().getString("Config.Prefix.SendeZeichen");
		  String NachrichtFarbe = plugin.getConfig().getString("Config.Prefix.NachrichtFarbe");

		  Youtuber = Youtuber.replace("[Player]", p.getName());
		  Player = Player.replace("[Player]", p.getName());

		  event.setFormat(ChatColor.translateAlternateColorCodes('&', Youtuber + Player + SendeZeichen + NachrichtFarbe + msg));
	  } else if (pex.has(p, "serverrang.support")) {
		  String Support = plugin.getConfig().getString("Config.Prefix.Support");
		  String Player = plugin.getConfig().getString("Config.Prefix.SpielerFarbe");
		  String SendeZeichen = plugin.getConfig().getString("Config.Prefix.SendeZeichen");
		  String NachrichtFarbe = plugin.getConfig().getString("Config.Prefix.NachrichtFarbe");

		  Support = Support.replace("[Player]", p.getName());
		  Player = Player.replace("[Player]", p.getName());

		  event.setFormat(ChatColor.translateAlternateColorCodes('&', Support + Player + SendeZeichen + NachrichtFarbe + msg));
	  }
  }
}
