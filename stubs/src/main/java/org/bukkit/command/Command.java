package org.bukkit.command;

/** Stands in for the Bukkit API: a command that a plug-in registers, by its name. */
public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
