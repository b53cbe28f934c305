/*
 * Writes a PermissionsEx user file under the working directory, enables ServerRang, then checks
 * chat lines for a listed and an unlisted player.
 */
package de.lanmetra.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ChatListenerTest {
  @Test
  void chatTakesTheEarliestRank() throws Exception {
    Path folder = Files.createDirectories(Path.of("plugins/PermissionsEx"));
    Files.writeString(folder.resolve("permissions.yml"), "users: {Anna: {permissions: [serverrang.spieler, serverrang.admin]}}");
    new ServerRang().onEnable();
    assertEquals("§4[Admin] §7Anna§8: §f50% §agrün", Bukkit.chat(new Player("Anna"), "50% &agrün"));
    // Unlisted Bob keeps the stub's default format, and because the message is passed as a format
    // argument, its % and & stay literal.
    assertEquals("<Bob> 50% &a", Bukkit.chat(new Player("Bob"), "50% &a"));
  }
}
