package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stands in for the Bukkit API: one player's health, food, flight, potion effects and inventory.
 * Messages sent to the player go on to the given chat.
 */
public class Player implements CommandSender {
    private final CommandSender chat;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private double health = 20;
    private double maxHealth = 20;
    private int foodLevel = 20;
    private boolean flying;
    private boolean allowFlight;

    public Player(CommandSender chat) {
        this.chat = chat;
    }

    @Override
    public void sendMessage(String message) {
        chat.sendMessage(message);
    }

    public void setHealth(double health) {
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    /** Health above the new maximum is lowered to it. */
    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        health = Math.min(health, maxHealth);
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean isFlying() {
        return flying;
    }

    /** A player may fly only while flight is allowed. */
    public void setFlying(boolean flying) {
        if (flying && !allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        this.flying = flying;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    /** Forbidding flight also ends it. */
    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        flying &= allowFlight;
    }

    /** An effect replaces the one of its type that the player has. */
    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public String toString() {
        List<Object> items = new ArrayList<>();
        for (ItemStack item : inventory.getContents()) {
            if (item != null) {
                items.add(item.getType());
            }
        }
        return "health " + health + "/" + maxHealth + ", food " + foodLevel + ", flying " + flying
                + ", allow-flight " + allowFlight + ", effects " + effects.values() + ", items " + items;
    }
}
