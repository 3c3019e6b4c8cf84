/*
 * Gives a player who runs one of five commands an instant boost: heal restores health and food,
 * run, jump and fight add timed potion effects, and fly toggles flight. Bukkit calls onCommand for
 * each command sent to this plugin; the branch is picked by the typed label, compared without
 * regard to case.
 */
package me.ralnelix.HelpCommandsDuringSurvival;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("[HelpCommandsDuringSurvival] has just been enabled. Running version 2.1");
    }

    @Override
    public void onDisable() {
        getLogger().info("[HelpCommandsDuringSurvival] has just been disabled. Running version 2.1");
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Only players can receive effects, so any other sender gets false, which tells Bukkit the
        // command was not handled.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        if (commandLabel.equalsIgnoreCase("heal")) {
            player.sendMessage(ChatColor.GREEN + "Your health and food levels have been restored.");
            // In the default game, 20.0 health and food level 20 are full bars.
            player.setHealth(20.0);
            player.setFoodLevel(20);
            // Durations are in ticks, so 5 * 20 is 100 ticks, or five seconds at 20 ticks per
            // second; amplifier 0 is effect level one.
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,  5 * 20, 0));
        } else if (commandLabel.equalsIgnoreCase("run")) {
            player.sendMessage(ChatColor.GREEN + "Get ready to run!");
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,  5 * 20, 0));
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10 * 20, 0));
        } else if (commandLabel.equalsIgnoreCase("jump")) {
            player.sendMessage(ChatColor.GREEN + "Jump as high as possible.");
            // Amplifier 3 gives level four jump for 10 * 20 = 200 ticks, ten seconds.
            player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10 * 20, 3));
        } else if (commandLabel.equalsIgnoreCase("fight")) {
            player.sendMessage(ChatColor.GREEN + "Let's get ready to fight.");
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10 * 20, 0));
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10 * 20, 0));
            player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 10 * 20, 0));
        } else if (commandLabel.equalsIgnoreCase("fly")) {
            // Switches on the current flying state, so sending fly again while flying turns flight
            // off.
            if (!player.isFlying()) {
                // flying is only permitted once allow-flight is set
                player.setAllowFlight(true);
                player.setFlying(true);
                player.sendMessage(ChatColor.GREEN + "You can now fly.");
            } else {
                player.setFlying(false);
                player.sendMessage(ChatColor.GREEN + "You can no longer fly.");
            }
        }
    // Any player label, even one no branch matches, ends here as handled.
    return true;
    }
}
