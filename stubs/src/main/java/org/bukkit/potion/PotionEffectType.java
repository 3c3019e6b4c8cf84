package org.bukkit.potion;

/** Stands in for the Bukkit API: the potion effect types the plug-in gives. */
public enum PotionEffectType {
    DAMAGE_RESISTANCE, SPEED, JUMP, INCREASE_DAMAGE, ABSORPTION
}
