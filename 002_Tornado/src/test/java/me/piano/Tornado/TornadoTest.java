/*
 * Checks how the plug-in reads config.yml and uses its values, again through ConsoleServer with
 * the player at (100.7, 70.2, -50.3). Each test first calls start, which writes the given YAML
 * into plugins/Catastrophes before the server and plug-in exist, so onEnable reads it; passing
 * null leaves the plug-in to write its defaults. DEFAULTS is the exact text expected from that
 * first write, and EDITED changes every size and amount so results can be told apart from the
 * defaults. run, waves, of and powers collect and count the records each command makes, and two
 * tests drive the move event instead of commands.
 */
package me.piano.Tornado;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

/** Each job of the configurable part as the console server starts it, the player on block (100, 70, -51). */
class TornadoTest {
    /**
     * The exact file text, key order and layout included, that a first enable with no config must
     * leave on disk.
     */
    static final String DEFAULTS = """
            Tornado explosion size: 5
            Earthquake explosion size: 5
            Volcano explosion size: 5
            Volcano amount of lava: 75
            Supernova amount of TNT+Snowballs: 50
            Vortex explosion size: 3
            Natural Spawning?: false
            """;
    /**
     * Each number differs from DEFAULTS, so each expected count below traces back to one key;
     * Natural Spawning stays false, so moves do nothing unless a test switches it on.
     */
    static final String EDITED = """
            Tornado explosion size: 2
            Earthquake explosion size: 3
            Volcano explosion size: 7
            Volcano amount of lava: 10
            Supernova amount of TNT+Snowballs: 3
            Vortex explosion size: 2
            Natural Spawning?: false
            """;

    @TempDir
    File plugins;
    ConsoleServer console;
    final List<String> log = new ArrayList<>();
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
    void addLogHandler() {
        // The logger is global, so the handler goes on before start to catch the enable line and
        // comes off after each test.
        Logger.getLogger("Minecraft").addHandler(logHandler);
    }

    @AfterEach
    void removeLogHandler() {
        Logger.getLogger("Minecraft").removeHandler(logHandler);
    }

    /** Starts the server with this config.yml, or with none when config is null. */
    void start(String config) throws Exception {
        // The folder name must match the name in plugin.yml, since ConsoleServer makes the
        // plug-in's data folder plugins/<name>.
        File configFile = new File(plugins, "Catastrophes/config.yml");
        if (config != null) {
            // Folders are made only when a file is written; with null the plug-in is left to
            // create them.
            configFile.getParentFile().mkdirs();
            Files.writeString(configFile.toPath(), config);
        }
        // A new ConsoleServer also replaces the static Bukkit server, so calling start twice in
        // one test, as the supernova test does, gives a fresh plug-in that reads the rewritten
        // file.
        console = new ConsoleServer(plugins);
        console.player.teleport(new Location(console.world, 100.7, 70.2, -50.3));
        console.plugin.onEnable();
    }

    List<String> run(String line) {
        List<String> records = console.world.getRecords();
        int before = records.size();
        console.handle(line);
        // A copy, because the subList view of the live record list breaks once more records are
        // added.
        return new ArrayList<>(records.subList(before, records.size()));
    }

    /** The explosions of a tornado that the last command or move started, each tick holding at most one wave. */
    List<String> waves() throws InterruptedException {
        List<List<String>> ticks = console.finish();
        // At most five records in any tick; the tick list serves as the failure message.
        assertTrue(ticks.stream().allMatch(tick -> tick.size() <= 5), ticks.toString());
        return ticks.stream().flatMap(List::stream).toList();
    }

    static List<String[]> of(List<String> lines, String kind) {
        return lines.stream().filter(line -> line.startsWith(kind + " ")).map(line -> line.split(" ")).toList();
    }

    /** Explosion powers and how many of each. */
    static Map<String, Long> powers(List<String> lines) {
        // Field 5 of "explosion x y z power p" is the power; a TreeMap counts each one.
        return of(lines, "explosion").stream().collect(Collectors.groupingBy(f -> f[5], TreeMap::new, Collectors.counting()));
    }

    @Test
    void firstEnableWritesTheDefaults() throws Exception {
        start(null);
        // Compared as whole text with the file, so any change in key order, spacing or value form
        // fails here.
        assertEquals(DEFAULTS, Files.readString(new File(plugins, "Catastrophes/config.yml").toPath()));
        console.plugin.onDisable();
        assertEquals(List.of("[Catastrophes] has been enabled!", "[Catastrophes] has been disabled!"), log);
    }

    @Test
    void aNonIntegerAndAMissingKeyFallBackToTheDefault() throws Exception {
        // 2.5 is not a whole number and the lava line is removed, so both keys fall back: each
        // gets a log line and its default, 5 and 75.
        start(EDITED.replace("Volcano explosion size: 7", "Volcano explosion size: 2.5").replace("Volcano amount of lava: 10\n", ""));
        assertEquals(List.of("[Catastrophes] has been enabled!",
                "[Catastophes] The Volcano Explosion size is missing or not an integer. Setting it to 5.",
                "[Catastophes] The Volcano amount of lava is missing or not an integer. Setting it to 75."), log);
        List<String> lines = run("/volcano");
        // 79 explosions at power 5: the opening blast, the three below it and the 75 rain blasts
        // (1 + 3 + 75).
        assertEquals(Map.of("5.0", 79L), powers(lines));
        // Four falling blocks per unit of lava plus one: 4 × 75 + 1 = 301.
        assertEquals(301, of(lines, "falling").size());
    }

    @Test
    void helpListsVortexAndTheConfigFile() throws Exception {
        start(null);
        // An all-capitals label must still match the help command.
        List<String> lines = run("/CHELP");
        assertEquals(13, lines.size());
        assertEquals("[Player1] §b/Tsunami: Creates a Tsunami.§c(Deprecated)", lines.get(7));
        assertEquals("[Player1] §b/Vortex: Creates a Vortex.", lines.get(9));
        assertEquals("[Player1] §bTo configure the values, go to config.yml in Catastrophes folder.", lines.get(11));
    }

    @Test
    void tornadoTakesItsConfiguredSize() throws Exception {
        start(EDITED);
        assertEquals(List.of("[Catastrophes] has been enabled!"), log);
        long began = System.nanoTime();
        // The command itself records only these two chat lines; the waves follow through scheduled
        // ticks.
        assertEquals(List.of("[Player1] §cYou have summoned a Tornado!", "[Broadcast] Player1 has summoned a Tornado!"), run("/tornado"));
        List<String> lines = waves();
        assertTrue(System.nanoTime() - began >= 4_000_000_000L);
        // Size 2 shows as power 2.0 in the first wave, one block above the player's block.
        assertEquals("explosion 100.0 71.0 -51.0 power 2.0", lines.get(0));
        // 27 + 9 + 36 = 72 explosions at the size, size + 1 and size + 2.
        assertEquals(Map.of("2.0", 27L, "3.0", 9L, "4.0", 36L), powers(lines));
    }

    @Test
    void earthquakeTakesItsConfiguredSize() throws Exception {
        start(EDITED);
        List<String> lines = run("/earthquake");
        assertEquals("[Broadcast] Player1 has summoned an Earthquake!", lines.get(1));
        // The two opening blasts are at size + 1 = 4, the other 36 at the size, 3.
        assertEquals("explosion 100.0 70.0 -51.0 power 4.0", lines.get(2));
        assertEquals("explosion 100.0 70.0 -51.0 power 4.0", lines.get(3));
        assertEquals(Map.of("3.0", 36L, "4.0", 2L), powers(lines));
        assertTrue(of(lines, "explosion").stream().allMatch(f -> f[2].equals("70.0")));
    }

    @Test
    void volcanoTakesItsConfiguredSizeAndLava() throws Exception {
        start(EDITED);
        List<String> lines = run("/volcano");
        assertEquals("explosion 100.7 70.2 -50.3 power 7.0", lines.get(2));
        // Size 7 and 10 lava give 1 + 3 + 10 = 14 explosions, all at power 7.
        assertEquals(Map.of("7.0", 14L), powers(lines));
        List<String[]> falling = of(lines, "falling");
        // 4 × 10 + 1 = 41 falling lava blocks.
        assertEquals(41, falling.size());
        assertTrue(falling.stream().allMatch(f -> f[2].equals("85.0") && f[4].equals("LAVA")));
        List<String> lava = lines.stream().filter(line -> line.startsWith("block ")).toList();
        // The pit is the same 40 records, 37 distinct, whatever the lava amount.
        assertEquals(40, lava.size());
        assertEquals(37, new HashSet<>(lava).size());
    }

    @Test
    void tsunamiLaysASheetOfWaterAboveThePlayer() throws Exception {
        start(EDITED);
        List<String> lines = run("/tsunami");
        // The tsunami blast keeps power 6 under the edited sizes; 441 = 21 × 21 water blocks run
        // from corner (90, -61) to (110, -41) at height 80.
        assertEquals(Map.of("6.0", 1L), powers(lines));
        Set<String> water = new HashSet<>(lines.stream().filter(line -> line.startsWith("block ")).toList());
        assertEquals(441, water.size());
        assertTrue(water.contains("block 90 80 -61 WATER") && water.contains("block 110 80 -41 WATER"));
    }

    @Test
    void supernovaRunsOnePassMoreThanItsCount() throws Exception {
        start(EDITED);
        List<String> lines = run("/supernova");
        // A count of 3 gives four passes: four power-4 blasts, 8 TNT (2 × 4) and 12 snowballs (3 ×
        // 4), beside the single power-7 blast.
        assertEquals(Map.of("4.0", 4L, "7.0", 1L), powers(lines));
        List<String[]> spawns = of(lines, "spawn");
        assertEquals(8, spawns.stream().filter(f -> f[4].equals("TNTPrimed")).count());
        assertEquals(12, spawns.stream().filter(f -> f[4].equals("Snowball")).count());

        // With -1 no pass runs, so only the power-7 blast is left and nothing spawns.
        start(EDITED.replace("TNT+Snowballs: 3", "TNT+Snowballs: -1"));
        lines = run("/supernova");
        assertEquals(Map.of("7.0", 1L), powers(lines));
        assertTrue(of(lines, "spawn").isEmpty());
    }

    @Test
    void vortexFillsABoxAroundThePlayer() throws Exception {
        start(EDITED);
        List<String> lines = run("/vortex");
        List<String[]> explosions = of(lines, "explosion");
        // 405 = 5 heights × 81 explosions, all at the vortex size 2.
        assertEquals(405, explosions.size());
        assertTrue(explosions.stream().allMatch(f -> f[5].equals("2.0")));
        // Heights 73 to 77 lie 3 to 7 blocks above the player's block height 70, with 81 = 9 × 9
        // explosions at each.
        for (int y = 73; y <= 77; y++) {
            String height = y + ".0";
            assertEquals(81, explosions.stream().filter(f -> f[2].equals(height)).count());
        }
        List<String[]> falling = of(lines, "falling");
        assertEquals(405, falling.size());
        // One falling block per explosion, of stone, dirt, grass or water.
        assertTrue(falling.stream().allMatch(f -> Set.of("STONE", "DIRT", "GRASS", "WATER").contains(f[4])));
        // 810 = 405 + 405, so the command records no chat line at all.
        assertEquals(810, lines.size());
    }

    @Test
    void everyDisasterIsRefusedWithoutTheNodeOrFromTheConsole() throws Exception {
        start(EDITED);
        // Without the slash the console is the sender and gets only the refusal.
        assertEquals(List.of("[Console] §4Only a player can do this."), run("tornado"));
        console.handle("deop");
        for (String label : List.of("tornado", "earthquake", "volcano", "tsunami", "supernova", "vortex")) {
            assertEquals(List.of("[Player1] §4You don't have the permission to do this."), run("/" + label), label);
        }
    }

    @Test
    void naturalSpawningSetsOffADisasterNearTheMovingPlayer() throws Exception {
        start(EDITED.replace("Natural Spawning?: false", "Natural Spawning?: true"));
        List<String> lines = List.of();
        // Moves until the scheduler has work, which marks a tornado started by a move; the cap of
        // 100,000 moves ends the loop if that never happens.
        for (int move = 0; move < 100_000 && !console.server.getScheduler().isBusy(); move++) {
            lines = run("move");
            // A move records either nothing or an earthquake of the edited size: 36 blasts at 3
            // and 2 at 4.
            assertTrue(lines.isEmpty() || powers(lines).equals(Map.of("3.0", 36L, "4.0", 2L)), lines.toString());
        }
        // The move that started the tornado recorded nothing itself; its explosions come through
        // waves.
        assertTrue(lines.isEmpty());
        lines = waves();
        // The same 72 explosions as /tornado at size 2.
        assertEquals(Map.of("2.0", 27L, "3.0", 9L, "4.0", 36L), powers(lines));
        String[] first = of(lines, "explosion").get(0);
        // The first blast lies within 49 blocks of the player's block (100, -51) in both x and z.
        assertTrue(Math.abs(Double.parseDouble(first[1]) - 100) <= 49 && Math.abs(Double.parseDouble(first[3]) + 51) <= 49);
    }

    @Test
    void withoutNaturalSpawningMovesDoNothing() throws Exception {
        start(EDITED);
        // With spawning off, 10,000 moves must record nothing.
        for (int move = 0; move < 10_000; move++) {
            assertTrue(run("move").isEmpty());
        }
    }

    @Test
    void isIntegerTakesOnlyWholeNumbers() {
        // isInteger is static; it accepts a negative whole number, rejects a decimal, and returns
        // false for null instead of throwing.
        assertTrue(Tornado.isInteger("-42"));
        assertFalse(Tornado.isInteger("4.2"));
        assertFalse(Tornado.isInteger(null));
    }
}
