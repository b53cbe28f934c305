// Stand-in for the Bukkit server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
  private static final PluginManager PLUGIN_MANAGER = new PluginManager();

  public static PluginManager getPluginManager() {
    return PLUGIN_MANAGER;
  }

  public static String chat(Player player, String message) throws ReflectiveOperationException {
    AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
    PLUGIN_MANAGER.callEvent(event);
    return String.format(event.getFormat(), player.getName(), message);
  }

  public static void main(String[] args) throws Exception {
    Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    ((JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance()).onEnable();
    Scanner input = new Scanner(System.in);
    while (input.hasNextLine()) {
      String[] line = input.nextLine().split(" ", 2);
      System.out.println(chat(new Player(line[0]), line.length > 1 ? line[1] : ""));
    }
  }

  public static class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Ignores the plugin argument, which Bukkit ties the listener to.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
      listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
      for (Listener listener : listeners) {
        for (Method method : listener.getClass().getMethods()) {
          if (method.isAnnotationPresent(EventHandler.class)) {
            method.invoke(listener, event);
          }
        }
      }
    }
  }
}
