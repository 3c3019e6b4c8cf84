package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

/** Stands in for the Bukkit API: a player's 36 inventory slots. */
public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];

    /** Puts each item into the first free slot; returns those that found none, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = Arrays.asList(contents).indexOf(null);
            if (slot < 0) {
                left.put(i, items[i]);
            } else {
                contents[slot] = items[i];
            }
        }
        return left;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }
}
