// Stand-in for a Minecraft server, not the real one: no terrain, physics or rendering. It loads the
// plug-in of plugin.yml, gives it one operator player, and prints and records what it does (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    public final World world = new World("world");
    public final Player player = new Player("Player1", new Location(world, 0.5, 64.0, 0.5), true);
    public final JavaPlugin plugin;
    private final Server server = new Server(world);
    private final Map<String, Object> commands;

    /** Creates the main class that plugin.yml on the class path names, with its data folder in pluginsFolder. */
    @SuppressWarnings("unchecked")
    public ConsoleServer(File pluginsFolder) throws IOException, ReflectiveOperationException {
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new FileNotFoundException("plugin.yml is not on the class path");
            }
            description = new Yaml().load(in);
        }
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
    }

    /** Carries out one console line; returns false once the server is to stop. */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "":
                return true;
            case "stop":
                return false;
            case "move":
                server.getPluginManager().callEvent(new PlayerMoveEvent(player));
                return true;
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                return true;
            default:
                break;
        }
        String label = words[0].startsWith("/") ? words[0].substring(1) : "";
        String name = commands.keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
        if (name == null) {
            System.out.println("Unknown command. Type \"/help\" for help.");
        } else {
            plugin.onCommand(player, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
        }
        return true;
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        ConsoleServer console = new ConsoleServer(new File("plugins"));
        console.plugin.onEnable();
        System.out.println(console.player.getName() + " joined " + console.world.getName() + " at " + console.player.getLocation());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && console.handle(line)) {
            // each line is carried out by handle
        }
        console.plugin.onDisable();
    }
}
