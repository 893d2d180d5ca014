package me.piano.Tornado;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/** Each job of 0.0.1 as the console server starts it, the player standing on block (100, 70, -51). */
class TornadoTest {
    /**
     * JUnit gives each test a new empty folder, so every test starts with an empty plugins folder.
     */
    @TempDir
    File plugins;
    ConsoleServer console;
    final List<String> log = new ArrayList<>();
    /**
     * Collects the message text of every record the Minecraft logger publishes; the enable and
     * disable lines are read from here.
     */
    final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @BeforeEach
    void start() throws Exception {
        // The handler is added before onEnable so the enable message lands in log.
        Logger.getLogger("Minecraft").addHandler(logHandler);
        console = new ConsoleServer(plugins);
        // The coordinates floor to block (100, 70, -51), which is why block records use those
        // numbers while explosions at the exact spot print 100.7 70.2 -50.3.
        console.player.teleport(new Location(console.world, 100.7, 70.2, -50.3));
        console.plugin.onEnable();
    }

    @AfterEach
    void removeLogHandler() {
        // The logger is global, so without this each finished test's handler would stay attached
        // and keep filling that test's old list.
        Logger.getLogger("Minecraft").removeHandler(logHandler);
    }

    List<String> run(String line) {
        // getRecords hands back the world's own live list, so its size before the line marks where
        // the new records begin.
        List<String> records = console.world.getRecords();
        int before = records.size();
        console.handle(line);
        // subList is only a view of the live list, which later records would invalidate; copying
        // keeps the result usable.
        return new ArrayList<>(records.subList(before, records.size()));
    }

    /** The explosions of a tornado that the last command or move started, each tick holding at most one wave. */
    List<String> waves() throws InterruptedException {
        List<List<String>> ticks = console.finish();
        // Every tick must carry five records or fewer; the tick list is the failure message, so an
        // overfull tick shows in the report.
        assertTrue(ticks.stream().allMatch(tick -> tick.size() <= 5), ticks.toString());
        return ticks.stream().flatMap(List::stream).toList();
    }

    static List<String[]> of(List<String> lines, String kind) {
        return lines.stream().filter(line -> line.startsWith(kind + " ")).map(line -> line.split(" ")).toList();
    }

    /** Explosion powers and how many of each. */
    static Map<String, Long> powers(List<String> lines) {
        // A record reads "explosion x y z power p", so field 5 is the power; a TreeMap counts each
        // power, and equality with Map.of depends only on the entries.
        return of(lines, "explosion").stream().collect(Collectors.groupingBy(f -> f[5], TreeMap::new, Collectors.counting()));
    }

    @Test
    void enableAndDisableAreLogged() {
        assertEquals(List.of("[Catastrophies] has been enabled!"), log);
        console.plugin.onDisable();
        // Index 1, because the enable line from start is already at index 0.
        assertEquals("[Catastrophies] has been disabled!", log.get(1));
    }

    @Test
    void helpListsTheCommandsInAnyLetterCase() {
        List<String> lines = run("/cHeLp");
        // All 13 lines go to the player, since the slash makes ConsoleServer pass the player as
        // sender; the mixed case checks that the label still matches plugin.yml.
        assertEquals(13, lines.size());
        assertTrue(lines.stream().allMatch(line -> line.startsWith("[Player1] ")));
        assertEquals("[Player1] §cVersion: 0.0.1", lines.get(2));
        assertEquals("[Player1] §b/Supernova: Creates the dreaded Supernova.", lines.get(9));
    }

    @Test
    void tornadoSetsOffSeventeenWavesWithPauses() throws InterruptedException {
        long began = System.nanoTime();
        // These two chat lines are all that the command records itself; every explosion arrives
        // later from scheduled tasks, through waves.
        assertEquals(List.of("[Player1] §cYou have summoned a Tornado!", "[Broadcast] Player1 has summoned a Tornado!"), run("/tornado"));
        List<String> lines = waves();
        // From before the command to the end of the last tick must take at least four seconds.
        assertTrue(System.nanoTime() - began >= 4_000_000_000L);
        // The first wave starts one block above the player's block, at (100, 71, -51).
        assertEquals("explosion 100.0 71.0 -51.0 power 5.0", lines.get(0));
        // 8 + 20 + 8 + 36 = 72 explosions across all waves.
        assertEquals(Map.of("4.0", 8L, "5.0", 20L, "6.0", 8L, "7.0", 36L), powers(lines));
    }

    @Test
    void earthquakeStaysAtThePlayersHeight() {
        List<String> lines = run("/earthquake");
        assertEquals("[Broadcast] Player1 has summoned an Earthquake!", lines.get(1));
        // The earthquake records arrive during the command itself; after the broadcast come two
        // power-6 blasts at the player's block.
        assertEquals("explosion 100.0 70.0 -51.0 power 6.0", lines.get(2));
        assertEquals("explosion 100.0 70.0 -51.0 power 6.0", lines.get(3));
        assertEquals(Map.of("5.0", 36L, "6.0", 2L), powers(lines));
        // Field 2 is the height; every explosion stays at 70.0, the player's block height.
        assertTrue(of(lines, "explosion").stream().allMatch(f -> f[2].equals("70.0")));
    }

    @Test
    void volcanoBlastsDigsALavaPitAndRainsLava() {
        List<String> lines = run("/volcano");
        // Index 2 is the first explosion, at the player's exact coordinates rather than the
        // block's.
        assertEquals("explosion 100.7 70.2 -50.3 power 6.0", lines.get(2));
        List<String[]> explosions = of(lines, "explosion");
        // The next three explosions go down 65, 60, 55, each at power 5.
        assertEquals(List.of("65.0", "60.0", "55.0"), explosions.subList(1, 4).stream().map(f -> f[2]).toList());
        assertTrue(explosions.subList(1, 4).stream().allMatch(f -> f[5].equals("5.0")));
        // The 75 rain explosions are all at height 80 and power 4.
        assertEquals(75, explosions.subList(4, explosions.size()).stream().filter(f -> f[2].equals("80.0") && f[5].equals("4.0")).count());
        List<String> lava = lines.stream().filter(line -> line.startsWith("block ")).toList();
        assertEquals(40, lava.size());
        // 40 block records but only 37 distinct, so three positions are set to lava twice.
        assertEquals(37, new HashSet<>(lava).size());
        assertTrue(lava.contains("block 100 70 -51 LAVA") && lava.contains("block 97 72 -49 LAVA") && lava.contains("block 103 68 -49 LAVA"));
        List<String[]> falling = of(lines, "falling");
        // 301 falling lava blocks, each spawned at height 85.
        assertEquals(301, falling.size());
        assertTrue(falling.stream().allMatch(f -> f[2].equals("85.0") && f[4].equals("LAVA")));
    }

    @Test
    void tsunamiLaysASheetOfWaterAboveThePlayer() {
        List<String> lines = run("/tsunami");
        assertEquals(List.of("explosion 100.7 70.2 -50.3 power 6.0"), lines.stream().filter(line -> line.startsWith("explosion")).toList());
        HashSet<String> water = new HashSet<>(lines.stream().filter(line -> line.startsWith("block ")).toList());
        // Each cell of the 21 × 21 square x 90..110, z -61..-41 at height 80 (ten blocks around
        // (100, -51)) must be water; remove both checks and consumes it, so the final isEmpty
        // proves that nothing else was placed.
        for (int x = 90; x <= 110; x++) {
            for (int z = -61; z <= -41; z++) {
                assertTrue(water.remove("block " + x + " 80 " + z + " WATER"), x + " " + z);
            }
        }
        assertTrue(water.isEmpty());
    }

    @Test
    void supernovaSpawnsTntAndSnowballs() {
        List<String> lines = run("/supernova");
        assertEquals("explosion 100.7 70.2 -50.3 power 7.0", lines.get(2));
        // One power-7 blast plus 51 power-4 ones; 102 TNT is 2 × 51 and 153 snowballs is 3 × 51,
        // all spawned at height 85.
        assertEquals(Map.of("4.0", 51L, "7.0", 1L), powers(lines));
        List<String[]> spawns = of(lines, "spawn");
        assertEquals(102, spawns.stream().filter(f -> f[4].equals("TNTPrimed")).count());
        assertEquals(153, spawns.stream().filter(f -> f[4].equals("Snowball")).count());
        assertTrue(spawns.stream().allMatch(f -> f[2].equals("85.0")));
    }

    @Test
    void everyDisasterIsRefusedWithoutTheNodeOrFromTheConsole() {
        // Without the slash, ConsoleServer sends the command as the console, which gets only the
        // refusal line.
        assertEquals(List.of("[Console] §4Only a player can do this."), run("tornado"));
        // deop leaves the stub player holding no permission node, so each disaster command yields
        // only the refusal line.
        console.handle("deop");
        for (String label : List.of("tornado", "earthquake", "volcano", "tsunami", "supernova")) {
            assertEquals(List.of("[Player1] §4You don't have the permission to do this."), run("/" + label), label);
        }
    }
}
