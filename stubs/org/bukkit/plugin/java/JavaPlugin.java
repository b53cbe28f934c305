// Stand-in for Bukkit's plugin base.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
  /**
   * Bukkit names the data folder from plugin.yml, but this stub uses the class's simple name.
   */
  private final File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
  private FileConfiguration config;

  public abstract void onEnable();

  public void saveDefaultConfig() {
    if (!configFile.exists()) {
      configFile.getParentFile().mkdirs();
      try {
        Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      config = new FileConfiguration(configFile);
    }
    return config;
  }
}
