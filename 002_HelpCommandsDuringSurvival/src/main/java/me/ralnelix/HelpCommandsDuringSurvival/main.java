/*
 * Lets a player give themselves healing, timed potion effects, flight, extra hearts and sets of
 * armor through chat commands. The server calls onCommand for each command sent to this plugin. It
 * turns away any sender that is not a player, then picks one branch by comparing the typed label,
 * ignoring case, against fixed names. The chosen branch acts only on the sending player. No state
 * is kept between calls, and onEnable and onDisable only write a log line.
 */
package me.ralnelix.HelpCommandsDuringSurvival;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin {
    
    public void onEnable(){
        // Runs once when the server loads the plugin and only writes to the plugin's logger.
        getLogger().info("[HelpCommandsDuringSurvival] has just been enabled. Running version 2.2");
    }
    
    public void onDisable() {
        getLogger().info("[HelpCommandsDuringSurvival] has just been disabled. Running version 2.2");
    }
    
    /**
     * Each branch reads or changes the Player object directly and sends a chat message first, so
     * the player gets the confirmation even when the later change has no visible effect.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        //All commands act on the sending player
        if (!(sender instanceof Player)){
            // Returning false makes Bukkit reply with the command's usage text, so the console or
            // a command block gets that reply and no effect.
            return false;
        }
        Player player = (Player) sender;
        // Matching uses the label as typed, so an alias spelled differently from these strings
        // reaches no branch and the method still returns true.
        if (commandLabel.equalsIgnoreCase("hcds")){
            // The help text lists the same thirteen commands handled by the branches below, so
            // adding a branch means updating this list as well.
            player.sendMessage(ChatColor.GOLD + "Commands available: \n"
                    + "/heal \n"
                    + "/run \n"
                    + "/jump \n"
                    + "/fight \n"
                    + "/fly \n"
                    + "/food \n"
                    + "/hearts \n"
                    + "/removehearts \n"
                    + "/leather \n"
                    + "/chain \n"
                    + "/iron \n"
                    + "/gold \n"
                    + "/diamond");
        }
        else if (commandLabel.equalsIgnoreCase("heal")){
            player.sendMessage(ChatColor.GREEN + "Your health and food levels have been restored.");
            // Health is filled up to the maximum, which /hearts raises.
            player.setHealth(player.getMaxHealth());
            // 20 is a full food bar.
            player.setFoodLevel(20);
            // Potion durations are counted in ticks, at 20 per second, so 100 gives five seconds
            // of Resistance; amplifier 0 means level I.
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 0));
        }
        else if (commandLabel.equalsIgnoreCase("run")){
            player.sendMessage(ChatColor.GREEN + "Get ready to run!");
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 0));
            // Speed lasts 200 ticks, which is ten seconds, twice as long as the Resistance given
            // with it.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 0));
        }
        else if (commandLabel.equalsIgnoreCase("jump")){
            player.sendMessage(ChatColor.GREEN + "Jump as high as possible.");
            // Amplifier 3 gives Jump Boost IV for ten seconds.
            player.addPotionEffect(new PotionEffect (PotionEffectType.JUMP, 200, 3));
        }
        else if (commandLabel.equalsIgnoreCase("fight")){
            player.sendMessage(ChatColor.GREEN + "Let's get ready to fight.");
            player.addPotionEffect(new PotionEffect (PotionEffectType.INCREASE_DAMAGE, 200, 0));
            player.addPotionEffect(new PotionEffect (PotionEffectType.SPEED, 200, 0));
            player.addPotionEffect(new PotionEffect (PotionEffectType.ABSORPTION, 200, 0));
        }
        else if (commandLabel.equalsIgnoreCase("fly")){
            // The toggle is keyed on whether flight is allowed, so an allowed player standing on
            // the ground has it taken away.
            if (!player.getAllowFlight()){
                // Flight is allowed before setFlying(true) because Bukkit throws an
                // IllegalArgumentException when setFlying(true) is called on a player who may not
                // fly.
                player.setAllowFlight(true);
                player.setFlying(true);
                player.sendMessage(ChatColor.GREEN + "You can now fly.");
            }
            else {
                // Flying is stopped before permission is taken away, which reverses the order used
                // when turning flight on.
                player.setFlying(false);
                player.setAllowFlight(false);
                player.sendMessage(ChatColor.GREEN + "You can no longer fly.");
            }
        }
        else if (commandLabel.equalsIgnoreCase("food")){
            player.sendMessage(ChatColor.GREEN + "Food level restored.");
            // Only hunger is restored here; health is left as it is, unlike /heal.
            player.setFoodLevel(20);
        }
        else if (commandLabel.equalsIgnoreCase("hearts")) {
            player.sendMessage(ChatColor.GREEN + "You now have an extra row of hearts.");
            // Max health counts half-hearts, so 40 is twenty hearts, or two rows of ten. Repeating
            // the command sets 40 again and does not stack.
            player.setMaxHealth(40);
        }
        else if (commandLabel.equalsIgnoreCase("removehearts")){
            player.sendMessage(ChatColor.GREEN + "You now have only one row of hearts.");
            // Max health is set to the fixed value 20, which is one row of ten hearts. The command
            // does not subtract, so running it without /hearts first changes nothing.
            player.setMaxHealth(20);
        }
        
        /*
        Give Player Armor
        */
        
        else if (commandLabel.equalsIgnoreCase("leather")){
            // Each armor branch builds five single-item stacks of one material tier and adds them
            // to the inventory in the order helmet, chestplate, leggings, boots, sword. Nothing is
            // put on directly, so the player has to equip the armor.
            player.sendMessage(ChatColor.GREEN + "Leather armor received.");
            
            //Adds leather armor
            ItemStack leather_helmet = new ItemStack(Material.LEATHER_HELMET);
            ItemStack leather_chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemStack leather_leggings = new ItemStack(Material.LEATHER_LEGGINGS);
            ItemStack leather_boots = new ItemStack(Material.LEATHER_BOOTS);
            
            //Adds wooden sword
            ItemStack wood_sword = new ItemStack(Material.WOOD_SWORD);
            
            //Outputs leather armor
            player.getInventory().addItem(leather_helmet);
            player.getInventory().addItem(leather_chestplate);
            player.getInventory().addItem(leather_leggings);
            player.getInventory().addItem(leather_boots);
            
            //Outputs wooden sword
            player.getInventory().addItem(wood_sword);
        }
        else if (commandLabel.equalsIgnoreCase("chain")){
            // Chainmail armor comes with a stone sword, so the sword's tier does not always match
            // the armor's.
            player.sendMessage(ChatColor.GREEN + "Chain armor received.");
            
            //Adds chainmail armor
            ItemStack chain_helmet = new ItemStack(Material.CHAINMAIL_HELMET);
            ItemStack chain_chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
            ItemStack chain_leggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
            ItemStack chain_boots = new ItemStack(Material.CHAINMAIL_BOOTS);
            
            //Adds stone sword
            ItemStack stone_sword = new ItemStack(Material.STONE_SWORD);
            
            //Outputs chainmail armor
            player.getInventory().addItem(chain_helmet);
            player.getInventory().addItem(chain_chestplate);
            player.getInventory().addItem(chain_leggings);
            player.getInventory().addItem(chain_boots);
            
            //Outputs stone sword
            player.getInventory().addItem(stone_sword);
            
        }
        else if (commandLabel.equalsIgnoreCase("iron")){
            // Same pattern as the leather branch with iron items. Each call adds another full set,
            // because nothing checks what the player already holds.
            player.sendMessage(ChatColor.GREEN + "Iron armor received.");
            
            //Add iron armor
            ItemStack iron_helmet = new ItemStack(Material.IRON_HELMET);
            ItemStack iron_chestplate = new ItemStack(Material.IRON_CHESTPLATE);
            ItemStack iron_leggings = new ItemStack(Material.IRON_LEGGINGS);
            ItemStack iron_boots = new ItemStack(Material.IRON_BOOTS);
            
            //Add iron sword
            ItemStack iron_sword = new ItemStack(Material.IRON_SWORD);
            
            //Output iron armor
            player.getInventory().addItem(iron_helmet);
            player.getInventory().addItem(iron_chestplate);
            player.getInventory().addItem(iron_leggings);
            player.getInventory().addItem(iron_boots);
            
            //Output iron sword
            player.getInventory().addItem(iron_sword);
            
        }
        else if (commandLabel.equalsIgnoreCase("gold")){
            // Gold uses the GOLD_ material names, with a gold sword.
            player.sendMessage(ChatColor.GREEN + "Gold armor received.");
            
            //Add gold armor
            ItemStack gold_helmet = new ItemStack(Material.GOLD_HELMET);
            ItemStack gold_chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
            ItemStack gold_leggings = new ItemStack(Material.GOLD_LEGGINGS);
            ItemStack gold_boots = new ItemStack(Material.GOLD_BOOTS);
            
            //Add gold sword
            ItemStack gold_sword = new ItemStack(Material.GOLD_SWORD);
            
            //Output gold armor
            player.getInventory().addItem(gold_helmet);
            player.getInventory().addItem(gold_chestplate);
            player.getInventory().addItem(gold_leggings);
            player.getInventory().addItem(gold_boots);
            
            //Output gold sword
            player.getInventory().addItem(gold_sword);
                        
        }
        else if (commandLabel.equalsIgnoreCase("diamond")){
            // Diamond is the last tier. Its branch works like the others: four armor pieces and
            // then the sword.
            player.sendMessage(ChatColor.GREEN + "Diamond armor received.");
            
            //Add diamond armor
            ItemStack diamond_helmet = new ItemStack(Material.DIAMOND_HELMET);
            ItemStack diamond_chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
            ItemStack diamond_leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
            ItemStack diamond_boots = new ItemStack(Material.DIAMOND_BOOTS);
            
            //Add diamond sword
            ItemStack diamond_sword = new ItemStack(Material.DIAMOND_SWORD);
            
            //Output diamond armor
            player.getInventory().addItem(diamond_helmet);
            player.getInventory().addItem(diamond_chestplate);
            player.getInventory().addItem(diamond_leggings);
            player.getInventory().addItem(diamond_boots);
            
            //Output diamond sword
            player.getInventory().addItem(diamond_sword);
        }
                
        
        
        // Every player command ends here with true, whether or not a branch matched, so players
        // never see Bukkit's usage text.
        return true;
    }
    
}
