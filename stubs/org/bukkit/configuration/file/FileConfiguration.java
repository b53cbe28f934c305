// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private Object root;

  /**
   * Reads the file here, unlike Bukkit's FileConfiguration, which is abstract and takes no File.
   */
  public FileConfiguration(File file) {
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        root = new Yaml().load(in);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  public Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) {
      value = value instanceof Map<?, ?> map ? map.get(key) : null;
    }
    return value;
  }

  public String getString(String path) {
    return Objects.toString(get(path), null);
  }
}
