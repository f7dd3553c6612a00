// Bukkit API stand-in (README): whoever sends a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
