package org.bukkit.command;

/** Stands in for the Bukkit API: whoever typed a command, and can be sent messages. */
public interface CommandSender {
    void sendMessage(String message);
}
