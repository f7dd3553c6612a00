// Bukkit API stand-in (README): a command that plugin.yml lists.
package org.bukkit.command;

public class Command {
    private final String name;
    public Command(String name) { this.name = name; }
    public String getName() { return name; }
}
