package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.jar.JarFile;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stands in for the game server: loads one plug-in as its plugin.yml says, enables it, and hands it
 * the lines typed by one player (those that start with /) or at the console. After each line it
 * prints what the sender was sent and the player's state; at the end of input it disables the
 * plug-in. Usage: Server PLUGIN.jar [HEALTH [FOOD]], with the lines on standard input.
 */
public class Server {
    private final StringBuilder sent = new StringBuilder();
    private final CommandSender console = message -> sent.append(message).append('\n');
    public final Player player = new Player(console);
    private final Map<String, Object> commands;
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server(InputStream pluginYml, ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(pluginYml);
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Returns what the sender was sent, then the player's state. */
    public String type(String line) {
        sent.setLength(0);
        CommandSender sender = line.startsWith("/") ? player : console;
        String[] words = line.substring(sender == player ? 1 : 0).trim().split("\\s+");
        String name = words[0].toLowerCase();
        if (!commands.containsKey(name)) {
            sent.append("Unknown command\n");
        } else {
            try {
                plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch (RuntimeException e) {
                sent.append(e).append('\n');
            }
        }
        return sent.append(player).append('\n').toString();
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        try (JarFile jar = new JarFile(file);
                URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Server.class.getClassLoader())) {
            Server server = new Server(jar.getInputStream(jar.getEntry("plugin.yml")), loader);
            server.player.setHealth(args.length > 1 ? Double.parseDouble(args[1]) : 20);
            server.player.setFoodLevel(args.length > 2 ? Integer.parseInt(args[2]) : 20);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                System.out.print(server.type(line));
            }
            server.stop();
        }
    }
}
