// Stand-in for Bukkit's Player.
package org.bukkit.entity;

/**
 * A class here, unlike Bukkit, where Player is an interface.
 */
public class Player {
  private final String name;

  public Player(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
