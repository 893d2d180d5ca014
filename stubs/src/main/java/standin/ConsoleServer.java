// Stand-in for a Minecraft server, not the real one: no terrain, physics or rendering. It loads the
// plug-in of plugin.yml, gives it one operator player and a console, runs the tasks it schedules, and
// prints and records what it does (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    private static final long TICK_MILLIS = 50;

    public final World world = new World("world");
    public final Player player = new Player("Player1", new Location(world, 0.5, 64.0, 0.5), true);
    public final JavaPlugin plugin;
    public final Server server = new Server(world);
    private final CommandSender consoleSender = message -> world.record("[Console] " + message);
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
        boolean typedByPlayer = words[0].startsWith("/");
        String label = typedByPlayer ? words[0].substring(1) : words[0];
        // Only the command names under commands in plugin.yml are matched, ignoring case; their
        // aliases are not, unlike a Bukkit server, which registers those too.
        String name = commands.keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
        if (name == null) {
            System.out.println("Unknown command. Type \"/help\" for help.");
        } else {
            // The value onCommand returns is dropped, unlike Bukkit, which sends the command's
            // usage text from plugin.yml to the sender when it gets false.
            plugin.onCommand(typedByPlayer ? player : consoleSender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
        }
        return true;
    }

    /** Runs a tick every 50 ms until no task is left; returns the records of each tick that made some. */
    public List<List<String>> finish() throws InterruptedException {
        List<List<String>> ticks = new ArrayList<>();
        List<String> records = world.getRecords();
        while (server.getScheduler().isBusy()) {
            Thread.sleep(TICK_MILLIS);
            int before = records.size();
            server.getScheduler().tick();
            if (records.size() > before) {
                ticks.add(new ArrayList<>(records.subList(before, records.size())));
            }
        }
        return ticks;
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException, InterruptedException {
        ConsoleServer console = new ConsoleServer(new File("plugins"));
        console.plugin.onEnable();
        System.out.println(console.player.getName() + " joined " + console.world.getName() + " at " + console.player.getLocation());
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        String line = null;
        while (line == null || console.handle(line)) {
            console.server.getScheduler().tick();
            line = lines.poll(TICK_MILLIS, TimeUnit.MILLISECONDS);
        }
        console.finish();
        console.plugin.onDisable();
    }
}
