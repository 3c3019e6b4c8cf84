/*
 * Drives the plug-in through Server, which loads the class plugin.yml names and enables it. For
 * each typed line, Server returns the messages sent followed by the player's state. Tests compare
 * that whole string, so changing message text, colour codes, effect order or Player.toString
 * breaks them. A fresh server per test starts the player at full health and food, with no effects
 * or items.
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
    /**
     * Player.toString's prefix at defaults: health 20 of 20, food 20, not flying, flight not
     * allowed; expected strings append effects and items.
     */
    private static final String PLAYER = "health 20.0/20.0, food 20, flying false, allow-flight false, ";
    /**
     * JavaPlugin.getLogger looks up this same name when the loaded plug-in is of class main, so a
     * handler here sees its log lines.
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
        // The handler is attached after the per-test enable, so start runs again to log an enable
        // message it can capture.
        start();
        server.stop();
        // StreamHandler buffers its records, and without a flush the byte stream may still be
        // empty.
        handler.flush();
        assertTrue(log.toString().contains("INFO: [HelpCommandsDuringSurvival] has just been enabled. Running version 2.1\n"));
        assertTrue(log.toString().contains("INFO: [HelpCommandsDuringSurvival] has just been disabled. Running version 2.1\n"));
    }

    @Test
    void healRestoresAHurtHungryPlayer() {
        // Health 5 and food 3 both return to 20, and a 100-tick resistance effect is added.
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
    void flyTogglesFlyingAndKeepsAllowFlight() {
        // Flight must be allowed before flying starts, or Player.setFlying throws and Server.type
        // prints that exception instead of the message.
        assertEquals("§aYou can now fly.\nhealth 20.0/20.0, food 20, flying true, allow-flight true, effects [], items []\n",
                server.type("/fly"));
        assertEquals("§aYou can no longer fly.\nhealth 20.0/20.0, food 20, flying false, allow-flight true, effects [], items []\n",
                server.type("/fly"));
    }

    @Test
    void aConsoleSenderGetsNothing() {
        // Without a leading slash the console is the sender, and the plug-in sends it nothing and
        // leaves the player unchanged.
        assertEquals(PLAYER + "effects [], items []\n", server.type("heal"));
    }

    @Test
    void aLabelThatPluginYmlDoesNotListDoesNothing() {
        // Food staying at 3 shows Server rejected the label before calling onCommand, because
        // plugin.yml lists no food command.
        server.player.setFoodLevel(3);
        assertEquals("Unknown command\nhealth 20.0/20.0, food 3, flying false, allow-flight false, effects [], items []\n",
                server.type("/food"));
    }
}
