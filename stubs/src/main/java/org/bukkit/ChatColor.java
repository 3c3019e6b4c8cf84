package org.bukkit;

/** Stands in for the Bukkit API: the chat colours the plug-in uses, as colour codes. */
public enum ChatColor {
    GREEN('a'), GOLD('6');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
