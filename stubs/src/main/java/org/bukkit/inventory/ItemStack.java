package org.bukkit.inventory;

import org.bukkit.Material;

/** Stands in for the Bukkit API: one item of a type. */
public class ItemStack {
    private final Material type;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }
}
