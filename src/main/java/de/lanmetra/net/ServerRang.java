/*
 * Enables the plugin: copies the default config.yml if absent, then registers a ChatListener
 * holding this plugin.
 */
package de.lanmetra.net;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerRang extends JavaPlugin {
  @Override
  public void onEnable() {
    saveDefaultConfig();
    Bukkit.getPluginManager().registerEvents(new ChatListener(this), this);
  }
}
