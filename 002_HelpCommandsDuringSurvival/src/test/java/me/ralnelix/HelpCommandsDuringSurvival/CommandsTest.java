/*
 * Drives the plug-in through Server, which loads the class plugin.yml names, calls onEnable, and
 * for each typed line returns the messages sent followed by the player's state. Every assertion
 * compares that whole string, so message text, colour codes, effect order, slot order and
 * Player.toString's format all matter. Since start runs before each test, each one begins with a
 * player at 20 health, 20 food, no flight, no effects and an empty inventory.
 */
package me.ralnelix.HelpCommandsDuringSurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Server;

class CommandsTest {
    private static final String PLAYER = "health 20.0/20.0, food 20, flying false, allow-flight false, ";
    /**
     * Matches the name JavaPlugin.getLogger uses when the loaded plug-in is of class main.
     */
    private final Logger logger = Logger.getLogger(main.class.getName());
    private Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(getClass().getResourceAsStream("/plugin.yml"), getClass().getClassLoader());
    }

    @Test
    void enableAndDisableLogTheVersion() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        logger.addHandler(handler);
        // Re-enables after attaching the handler, because the enable done before the test was not
        // captured.
        start();
        server.stop();
        handler.flush();
        assertTrue(log.toString().contains("INFO: [HelpCommandsDuringSurvival] has just been enabled. Running version 2.2\n"));
        assertTrue(log.toString().contains("INFO: [HelpCommandsDuringSurvival] has just been disabled. Running version 2.2\n"));
    }

    @Test
    void hcdsListsTheCommands() {
        // A gold header, then one label per line, each with a trailing space except the last.
        assertEquals("§6Commands available: \n/heal \n/run \n/jump \n/fight \n/fly \n/food \n/hearts \n/removehearts \n"
                + "/leather \n/chain \n/iron \n/gold \n/diamond\n" + PLAYER + "effects [], items []\n", server.type("/hcds"));
    }

    @Test
    void healRestoresAHurtHungryPlayer() {
        server.player.setHealth(5);
        server.player.setFoodLevel(3);
        assertEquals("§aYour health and food levels have been restored.\n"
                + PLAYER + "effects [DAMAGE_RESISTANCE 100 ticks amplifier 0], items []\n", server.type("/heal"));
    }

    @Test
    void run() {
        assertEquals("§aGet ready to run!\n" + PLAYER
                + "effects [DAMAGE_RESISTANCE 100 ticks amplifier 0, SPEED 200 ticks amplifier 0], items []\n", server.type("/run"));
    }

    @Test
    void jump() {
        assertEquals("§aJump as high as possible.\n" + PLAYER + "effects [JUMP 200 ticks amplifier 3], items []\n", server.type("/jump"));
    }

    @Test
    void fight() {
        assertEquals("§aLet's get ready to fight.\n" + PLAYER + "effects [INCREASE_DAMAGE 200 ticks amplifier 0, "
                + "SPEED 200 ticks amplifier 0, ABSORPTION 200 ticks amplifier 0], items []\n", server.type("/fight"));
    }

    @Test
    void flyTogglesFlyingAndClearsAllowFlight() {
        assertEquals("§aYou can now fly.\nhealth 20.0/20.0, food 20, flying true, allow-flight true, effects [], items []\n",
                server.type("/fly"));
        // Both flying and allow-flight end up false, matching the shared PLAYER prefix.
        assertEquals("§aYou can no longer fly.\n" + PLAYER + "effects [], items []\n", server.type("/fly"));
    }

    @Test
    void foodRestoresTheFoodLevel() {
        // Food 3 rises to 20, and no effect is added.
        server.player.setFoodLevel(3);
        assertEquals("§aFood level restored.\n" + PLAYER + "effects [], items []\n", server.type("/food"));
    }

    @Test
    void heartsAddsARowAndRemoveheartsTakesItAway() {
        // Max health goes from 20 to 40 while current health stays 20.
        assertEquals("§aYou now have an extra row of hearts.\n"
                + "health 20.0/40.0, food 20, flying false, allow-flight false, effects [], items []\n", server.type("/hearts"));
        // Health is raised to 40 first, so the reply shows Player.setMaxHealth lowering it to the
        // new maximum of 20.
        server.player.setHealth(40);
        assertEquals("§aYou now have only one row of hearts.\n" + PLAYER + "effects [], items []\n", server.type("/removehearts"));
    }

    @Test
    void kitsGiveFourArmourPiecesAndASwordOfTheirTier() throws Exception {
        // Columns are the command label, the word in the message, the armour material prefix and
        // the sword material prefix; chain gives CHAINMAIL armour with a STONE sword.
        String[][] kits = {{"leather", "Leather", "LEATHER", "WOOD"}, {"chain", "Chain", "CHAINMAIL", "STONE"},
            {"iron", "Iron", "IRON", "IRON"}, {"gold", "Gold", "GOLD", "GOLD"}, {"diamond", "Diamond", "DIAMOND", "DIAMOND"}};
        for (String[] kit : kits) {
            // A new server empties the inventory, since addItem fills the first free slot and
            // earlier kits would otherwise stay in front.
            start();
            String piece = ", " + kit[2] + "_";
            // For iron this expects Iron armor received, then IRON_HELMET, IRON_CHESTPLATE,
            // IRON_LEGGINGS, IRON_BOOTS and IRON_SWORD in slot order.
            assertEquals("§a" + kit[1] + " armor received.\n" + PLAYER + "effects [], items [" + kit[2] + "_HELMET"
                    + piece + "CHESTPLATE" + piece + "LEGGINGS" + piece + "BOOTS, " + kit[3] + "_SWORD]\n", server.type("/" + kit[0]));
        }
    }

    @Test
    void aConsoleSenderGetsNothing() {
        // A line without a slash goes to the console, which is sent nothing, and the player stays
        // unchanged.
        assertEquals(PLAYER + "effects [], items []\n", server.type("heal"));
    }
}
