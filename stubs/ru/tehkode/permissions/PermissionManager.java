// Stand-in for PermissionsEx's permission manager.
package ru.tehkode.permissions;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PermissionManager {
  private final FileConfiguration permissions = new FileConfiguration(new File("plugins/PermissionsEx/permissions.yml"));

  /**
   * Checks only the user's own list, while PermissionsEx also resolves groups and wildcards.
   */
  public boolean has(Player player, String permission) {
    return permissions.get("users." + player.getName() + ".permissions") instanceof List<?> granted
        && granted.contains(permission);
  }
}
