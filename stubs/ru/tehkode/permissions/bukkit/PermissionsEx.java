// Stand-in for PermissionsEx.
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx {
  /**
   * Builds a new manager on each call, while PermissionsEx returns its single instance.
   */
  public static PermissionManager getPermissionManager() {
    return new PermissionManager();
  }
}
