/*
 * Turns player commands into scripted world destruction around the sender. onCommand checks that
 * the sender is a player, matches the typed label case-insensitively and checks a per-effect
 * permission node. It then tells the sender and the whole server, and places explosions, lava,
 * water, falling blocks, snowballs or primed TNT at offsets from the sender's block position. Each
 * effect draws its offsets from a fresh Random made inside its own branch, and no command branch
 * reads or writes a field, so nothing carries over between commands. The tornado alone is spread
 * over time: a scheduler worker thread works out each wave's positions and sleeps between waves,
 * and hands every wave's explosions back to the main thread through runTask.
 */
package me.piano.Tornado;

import java.util.HashMap;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin that turns each command label into a one-shot disaster around the sender. All effects run
 * inside the onCommand call that triggered them, but for the tornado's waves, which a worker thread
 * paces and hands to the main thread.
 */
@SuppressWarnings("unused")
public class Tornado extends JavaPlugin implements Listener {

    /**
     * Static java.util.logging logger fetched by name; the enable and disable messages carry their
     * bracketed plugin tag inside the message text itself.
     */
    private static final Logger log = Logger.getLogger("Minecraft");
    HashMap<String,Integer> map = new HashMap();

    @Override
    public void onEnable () {
        // The log line is written before registration, so it appears even if registering this
        // instance as a listener with the plugin manager fails.
        log.info("[Catastrophies] has been enabled!");
        getServer().getPluginManager().registerEvents(this, this);


    }

    @Override
    public void onDisable() {
        // Only logs the shutdown; no effect is tracked anywhere in this class, so there is nothing
        // here to cancel or undo.
        log.info("[Catastrophies] has been disabled!");
    }

    /**
     * Compares the label the player typed, not cmd.getName(), so an alias only reaches an effect
     * if it spells one of these names. equalsIgnoreCase makes /TORNADO and /tornado behave alike.
     * The branches are separate ifs rather than else-ifs, but the names all differ, so at most one
     * runs. Each effect branch checks its own permission node before doing anything and otherwise
     * sends the dark red refusal. Every path returns true, unknown labels included, so Bukkit
     * never falls back to printing the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and command block senders stop here because every effect below reads the
        // location and world of the sender through the Player cast; true is returned so no usage
        // text follows the refusal.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_RED + "Only a player can do this.");
            return true;
        }
        Player player = (Player) sender;
        // The help listing has no permission check, so any player can read it, and it only sends
        // chat lines without touching the world.
        if(commandLabel.equalsIgnoreCase("Chelp")) {
            player.sendMessage(ChatColor.GOLD + "--------------------Catastrophes--------------------");
            player.sendMessage(ChatColor.RED + "Author: SampleMaker");
            player.sendMessage(ChatColor.RED + "Version: 0.0.1");
            player.sendMessage(ChatColor.AQUA + "Commands:");
            player.sendMessage(ChatColor.AQUA + "/Chelp: Gets help.");
            player.sendMessage(ChatColor.AQUA + "/Tornado: Creates a Tornado.");
            player.sendMessage(ChatColor.AQUA + "/Earthquake: Creates an Earthquake.");
            player.sendMessage(ChatColor.AQUA + "/Volcano: Creates a Volcano.");
            player.sendMessage(ChatColor.AQUA + "/Tsunami: Creates a Tsunami.");
            player.sendMessage(ChatColor.AQUA + "/Supernova: Creates the dreaded Supernova.");
            player.sendMessage(ChatColor.AQUA + "More coming soon!");
            player.sendMessage(ChatColor.AQUA + "This plugin requires NO configuration at all!");
            player.sendMessage(ChatColor.GOLD + "---------------------------------------------------");
        }
        // Tornado: 17 waves of four stacked explosions, with a 250 ms pause between waves. The 16
        // pauses add up to 4000 ms, and the column drifts sideways from wave to wave. The pauses
        // hold a worker thread, and the main thread sets off each wave as it is handed over.
        if (commandLabel.equalsIgnoreCase("Tornado")) {
            /** Tornado **/
            if (player.hasPermission("Catastrophes.tornado")) {
                // Both messages go out at once, before any explosion, because the tornado itself
                // is deferred to the worker task below and its waves arrive over the next few
                // seconds.
                player.sendMessage(ChatColor.RED + "You have summoned a Tornado!");
                Bukkit.broadcastMessage(player.getName() + " has summoned a Tornado!");
                // The lambda runs on a scheduler worker thread so its Thread.sleep pauses never
                // hold up the server tick. The player's location and world are read once, at its
                // start; every later position comes only from local counters and random offsets,
                // so the tornado does not follow the player if they move away. The body is a
                // straight sequence with no loop, and each wave repeats one pattern under its own
                // variable names.
                getServer().getScheduler().runTaskAsynchronously(this, () -> {
                // x, y and z act as a moving cursor: each wave builds its Location objects from
                // the cursor's current value, and the horizontal part is never reset, so the
                // sideways drift accumulates over all seventeen waves.
                int x = player.getLocation().getBlockX();
                int y = player.getLocation().getBlockY();
                int z = player.getLocation().getBlockZ();
                //creates base
                World world = player.getWorld();
                // The first wave's base sits one block above the player's block, so a player
                // standing at block y 64 gets a first base explosion at y 65.
                y +=1;
                // The Location is built before the task is scheduled because the lambda can only
                // capture effectively final locals, while x, y and z keep changing; each explosion
                // task therefore captures its own finished Location.
                Location loc = new Location(world, x, y, z);
                // runTask moves the explosion back onto the main thread, where world changes are
                // made, while the worker carries on computing the rest of the wave.
                getServer().getScheduler().runTask(this, () -> {
                world.createExplosion(loc, 5);
                });
                //generates the random offsets
                Random generator = new Random();
                // random, random1, random2 and random3 are drawn once and reused by every wave, so
                // all seventeen waves share one column shape and only its starting point moves.
                // nextInt(10) - 4 gives -4 to 5, and nextInt(3) - 1 gives -1 to 1.
                int random = generator.nextInt(10) - 4;
                int random1 = generator.nextInt(3) - 1;
                int random2 = generator.nextInt(3) - 1;
                int random3 = generator.nextInt(3) - 1;
                //creates the base height
                z = z + random;
                // Adding the same random to x and z moves the lowest level diagonally off the base
                // explosion; random = 3 puts it 3 blocks east and 3 blocks south of the base, and
                // random = -4 puts it 4 west and 4 north.
                x = x + random ;
                Location loc3 = new Location(world, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1 ;
                // Levels are 4 blocks apart, and each step adds its offset to x and subtracts it
                // from z. Worked through from a base at (0, 65, 0) with random = 2, random1 = 1,
                // random2 = 0 and random3 = -1: loc3 is (2, 65, 2), loc2 (3, 69, 1), loc1 (3, 73,
                // 1) and loc4 (2, 77, 2).
                y= y + 4;
                Location loc2 = new Location(world, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2 ;
                y= y + 4;
                Location loc1 = new Location(world, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3 ;
                y= y + 4;
                Location loc4 = new Location(world, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                // All four levels of a wave go to the main thread in one task, top level first, so
                // they go off together in a single tick. Waves 1 to 4 also queue a separate,
                // earlier task for the base explosion, which therefore runs before that wave's
                // levels.
                world.createExplosion(loc4, 4);
                world.createExplosion(loc3, 4);
                world.createExplosion(loc2, 4);
                world.createExplosion(loc1, 4);
                });

                //reset y
                y = y - 12;

                //sleeps for a while
                try {
                    // Only the worker thread pauses here. If it is interrupted, the exception is
                    // swallowed and the thread's interrupt status is cleared, so this pause is cut
                    // short and the remaining waves carry on as normal.
                    Thread.sleep(250);
                } catch(InterruptedException ex) {

                }
                //level 2 now
                int xchange = generator.nextInt(10) - 4;
                // xchange and zchange are drawn fresh for each wave, -4 to 5 each, and are never
                // undone. Because the cursor is still at the previous top level, the new base is
                // that top position plus this step: a top at (2, 77, 2) with xchange = -3 and
                // zchange = 1 gives a base at x -1, z 1, back at the wave's base height.
                int zchange = generator.nextInt(10) - 4;
                x = x + xchange ;
                z = z - zchange ;
                // This is the first wave's world again, so every wave stays in the world where the
                // command was typed.
                World world1 = world;
                //creates base
                Location loc11 = new Location(world1, x, y, z);
                // Same base-explosion hand-off as the first wave, now at the drifted cursor
                // position, with power 5.
                getServer().getScheduler().runTask(this, () -> {
                world1.createExplosion(loc11, 5);
                });
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc31 = new Location(world1, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc21 = new Location(world1, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc111 = new Location(world1, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3 ;
                y= y + 4;
                Location loc41 = new Location(world1, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                // From this wave on, the levels use the same power as the base explosion: 5 here
                // and in the third wave.
                world1.createExplosion(loc41, 5);
                world1.createExplosion(loc31, 5);
                world1.createExplosion(loc21, 5);
                world1.createExplosion(loc111, 5);
                });

                //reset y to normal
                y = y - 12;
                // Every later pause reads this one local, so changing it retimes waves 3 to 17
                // together; the first pause above uses its own literal 250.
                int sleep = 250;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange1 = generator.nextInt(10) - 4;
                int zchange1 = generator.nextInt(10) - 4;
                x = x + xchange1 ;
                z = z - zchange1 ;
                World world11 = world;
                //creates base
                y += 1;
                // y is raised once more before this base, and the -12 after each wave only undoes
                // that wave's three +4 steps, so from the third wave on the base sits two blocks
                // above the player's block: 66 for a player at 64.
                Location loc1111 = new Location(world11, x, y, z);
                getServer().getScheduler().runTask(this, () -> {
                world11.createExplosion(loc1111, 5);
                });
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc311 = new Location(world11, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc211 = new Location(world11, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc11111 = new Location(world11, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc411 = new Location(world11, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world11.createExplosion(loc411, 5);
                world11.createExplosion(loc311, 5);
                world11.createExplosion(loc211, 5);
                world11.createExplosion(loc11111, 5);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange11 = generator.nextInt(10) - 4;
                int zchange11 = generator.nextInt(10) - 4;
                x = x + xchange11 ;
                z = z - zchange11 ;
                // Still the first wave's world; the fourth wave and every wave after it build
                // their Locations from this copy.
                World world111 = world;
                //creates base
                Location loc111111 = new Location(world111, x, y, z);
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc111111, 5);
                });
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc3111 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc2111 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc1111111 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc4111 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                // Explosion power climbs 4, 5, 5 and 6 over the first four waves, holds at 7 for
                // waves 5 to 13, then falls back to 6, 5, 5 and 4 for waves 14 to 17. The base
                // explosions of waves 1 to 4 are power 5 throughout.
                world111.createExplosion(loc4111, 6);
                world111.createExplosion(loc3111, 6);
                world111.createExplosion(loc2111, 6);
                world111.createExplosion(loc1111111, 6);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange111 = generator.nextInt(10) - 4;
                int zchange111 = generator.nextInt(10) - 4;
                // From the fifth wave on there is no separate base explosion: after the drift step
                // the cursor goes straight to the four level positions, so each later wave is a
                // single task of four explosions.
                x = x + xchange111 ;
                z = z - zchange111 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc31111 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc21111 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc11111111 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc41111 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc41111, 7);
                world111.createExplosion(loc31111, 7);
                world111.createExplosion(loc21111, 7);
                world111.createExplosion(loc11111111, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange2 = generator.nextInt(10) - 4;
                int zchange2 = generator.nextInt(10) - 4;
                // Waves 6 to 17 repeat the fifth wave exactly: the same drift draw, the same
                // reused shape offsets, the same four-in-one-task hand-off and a 250 ms pause
                // before each, differing only in their Location names and in explosion power.
                x = x + xchange2 ;
                z = z - zchange2 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc10 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                // Unlike the first waves, this and the later waves list the lowest level first and
                // the top level last within their task.
                world111.createExplosion(loc7, 7);
                world111.createExplosion(loc8, 7);
                world111.createExplosion(loc9, 7);
                world111.createExplosion(loc10, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange3 = generator.nextInt(10) - 4;
                int zchange3 = generator.nextInt(10) - 4;
                x = x + xchange3 ;
                z = z - zchange3 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc71 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc81 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc91 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc71, 7);
                world111.createExplosion(loc81, 7);
                world111.createExplosion(loc91, 7);
                world111.createExplosion(loc101, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange4 = generator.nextInt(10) - 4;
                int zchange4 = generator.nextInt(10) - 4;
                x = x + xchange4 ;
                z = z - zchange4 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc77 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc88 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc99 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc1010 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc77, 7);
                world111.createExplosion(loc88, 7);
                world111.createExplosion(loc99, 7);
                world111.createExplosion(loc1010, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange5 = generator.nextInt(10) - 4;
                int zchange5 = generator.nextInt(10) - 4;
                x = x + xchange5 ;
                z = z - zchange5 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc717 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc818 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc919 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc10110 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc717, 7);
                world111.createExplosion(loc818, 7);
                world111.createExplosion(loc919, 7);
                world111.createExplosion(loc10110, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange6 = generator.nextInt(10) - 4;
                int zchange6 = generator.nextInt(10) - 4;
                x = x + xchange6 ;
                z = z - zchange6 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7171 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8181 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9191 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101101 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc7171, 7);
                world111.createExplosion(loc8181, 7);
                world111.createExplosion(loc9191, 7);
                world111.createExplosion(loc101101, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange7 = generator.nextInt(10) - 4;
                int zchange7 = generator.nextInt(10) - 4;
                x = x + xchange7 ;
                z = z - zchange7 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7172 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8182 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9192 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101102 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc7172, 7);
                world111.createExplosion(loc8182, 7);
                world111.createExplosion(loc9192, 7);
                world111.createExplosion(loc101102, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange8 = generator.nextInt(10) - 4;
                int zchange8 = generator.nextInt(10) - 4;
                x = x + xchange8 ;
                z = z - zchange8 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7173 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8183 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9193 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101103 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc7173, 7);
                world111.createExplosion(loc8183, 7);
                world111.createExplosion(loc9193, 7);
                world111.createExplosion(loc101103, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange9 = generator.nextInt(10) - 4;
                int zchange9 = generator.nextInt(10) - 4;
                x = x + xchange9 ;
                z = z - zchange9 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7174 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8184 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9194 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101104 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc7174, 7);
                world111.createExplosion(loc8184, 7);
                world111.createExplosion(loc9194, 7);
                world111.createExplosion(loc101104, 7);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange10 = generator.nextInt(10) - 4;
                int zchange10 = generator.nextInt(10) - 4;
                x = x + xchange10 ;
                z = z - zchange10 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7175 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8185 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9195 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101105 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                // Power starts stepping down here: 6 now, then 5 in the next two waves and 4 in
                // the last one.
                world111.createExplosion(loc7175, 6);
                world111.createExplosion(loc8185, 6);
                world111.createExplosion(loc9195, 6);
                world111.createExplosion(loc101105, 6);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange12 = generator.nextInt(10) - 4;
                int zchange12 = generator.nextInt(10) - 4;
                x = x + xchange12 ;
                z = z - zchange12 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7176 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8186 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9196 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101106 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc7176, 5);
                world111.createExplosion(loc8186, 5);
                world111.createExplosion(loc9196, 5);
                world111.createExplosion(loc101106, 5);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange13 = generator.nextInt(10) - 4;
                int zchange13 = generator.nextInt(10) - 4;
                x = x + xchange13 ;
                z = z - zchange13 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7177 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8187 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9197 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101107 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                world111.createExplosion(loc7177, 5);
                world111.createExplosion(loc8187, 5);
                world111.createExplosion(loc9197, 5);
                world111.createExplosion(loc101107, 5);
                });

                //reset y to normal
                y = y - 12;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ex) {
                }
                int xchange14 = generator.nextInt(10) - 4;
                int zchange14 = generator.nextInt(10) - 4;
                x = x + xchange14 ;
                z = z - zchange14 ;
                //creates the base height
                z = z + random ;
                x = x + random ;
                Location loc7178 = new Location(world111, x, y, z);
                //creates level 2
                x = x + random1 ;
                z = z - random1;
                y= y + 4;
                Location loc8188 = new Location(world111, x, y, z);
                //creates another level
                x = x + random2 ;
                z = z - random2;
                y= y + 4;
                Location loc9198 = new Location(world111, x, y, z);
                //creates another level
                x = x + random3 ;
                z = z - random3;
                y= y + 4;
                Location loc101108 = new Location(world111, x, y, z);

                //creates explosions on levels
                getServer().getScheduler().runTask(this, () -> {
                // Last wave: once this task is queued, the worker lambda simply ends. Nothing
                // records that a tornado is running or has finished, so a second /Tornado typed
                // meanwhile starts its own worker with its own Random, and the two sets of waves
                // interleave freely.
                world111.createExplosion(loc7178, 4);
                world111.createExplosion(loc8188, 4);
                world111.createExplosion(loc9198, 4);
                world111.createExplosion(loc101108, 4);
                });

                //reset y to normal
                y = y - 12;
                });
            } else {
                // Shown only for the tornado label; players without the node get this line and
                // nothing is scheduled.
                player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
            }
        }
        if (commandLabel.equalsIgnoreCase("Earthquake")) {
            /* Earthquake */
            if (player.hasPermission("Catastrophes.earthquake")) {
                // The sender's message and the broadcast both go out before any explosion, and
                // everything after them runs inside this call.
                player.sendMessage(ChatColor.DARK_PURPLE + "You have summoned a Earthquake!");
                Bukkit.broadcastMessage(player.getName() + " has summoned an Earthquake!");
                //defines location variables
                int x = player.getLocation().getBlockX();
                int y = player.getLocation().getBlockY();
                int z = player.getLocation().getBlockZ();
                int x1 = player.getLocation().getBlockX();
                int y1 = player.getLocation().getBlockY();
                int z1 = player.getLocation().getBlockZ();
                int x2 = player.getLocation().getBlockX();
                int y2 = player.getLocation().getBlockY();
                int z2 = player.getLocation().getBlockZ();
                int x3 = player.getLocation().getBlockX();
                int y3 = player.getLocation().getBlockY();
                int z3 = player.getLocation().getBlockZ();
                int x4 = player.getLocation().getBlockX();
                int y4 = player.getLocation().getBlockY();
                int z4 = player.getLocation().getBlockZ();
                int x5 = player.getLocation().getBlockX();
                int y5 = player.getLocation().getBlockY();
                int z5 = player.getLocation().getBlockZ();
                //creates base location
                World world = player.getWorld();
                Location loc = new Location(world, x, y, z);
                // Two power-6 explosions go off at the same spot one after the other, the second
                // acting on whatever the first left behind.
                world.createExplosion(loc, 6);
                world.createExplosion(loc, 6);
                //creates random numbers
                Random generator = new Random();
                // changex and changez are drawn once per line and then added six times, so each
                // line is a straight row of six evenly spaced explosions. With changex = 3 and
                // changez = -2, the explosions land at x offsets 3, 6, 9, 12, 15 and 18 and z
                // offsets 2, 4, 6, 8, 10 and 12 from the player. If both draws are 0 (nextInt
                // returns 4), all six land on the player's own block.
                int changex = generator.nextInt(10) - 4;
                int changez = generator.nextInt(10) - 4;
                x = x + changex ;
                z = z - changez ;
                Location loc1 = new Location(world, x, y, z);
                world.createExplosion(loc1, 5);
                x = x + changex ;
                z = z - changez ;
                Location loc2 = new Location(world, x, y, z);
                world.createExplosion(loc2, 5);
                x = x + changex;
                z = z - changez ;
                Location loc3 = new Location(world, x, y, z);
                world.createExplosion(loc3, 5);
                x = x + changex ;
                z = z - changez ;
                Location loc4 = new Location(world, x, y, z);
                world.createExplosion(loc4, 5);
                x = x + changex;
                z = z - changez;
                Location loc5 = new Location(world, x, y, z);
                world.createExplosion(loc5, 5);
                x = x + changex ;
                z = z - changez ;
                Location loc6 = new Location(world, x, y, z);
                world.createExplosion(loc6, 5);
                //first column
                int changex1 = generator.nextInt(10) - 4;
                int changez1 = generator.nextInt(10) - 4;
                x1 = x1 + changex1 ;
                z1 = z1 - changez1 ;
                Location loc11 = new Location(world, x1, y1, z1);
                world.createExplosion(loc11, 5);
                x1 = x1 + changex1 ;
                z1 = z1 - changez1 ;
                Location loc21 = new Location(world, x1, y1, z1);
                world.createExplosion(loc21, 5);
                x1 = x1 + changex1;
                z1 = z1 - changez1 ;
                Location loc31 = new Location(world, x1, y1, z1);
                world.createExplosion(loc31, 5);
                x1 = x1 + changex1 ;
                z1 = z1 - changez1 ;
                Location loc41 = new Location(world, x1, y1, z1);
                world.createExplosion(loc41, 5);
                x1 = x1 + changex1;
                z1 = z1 - changez1;
                Location loc51 = new Location(world, x1, y1, z1);
                world.createExplosion(loc51, 5);
                x1 = x1 + changex1 ;
                z1 = z1 - changez1 ;
                Location loc61 = new Location(world, x1, y1, z1);
                world.createExplosion(loc61, 5);
                //second column
                int changex2 = generator.nextInt(10) - 4;
                int changez2 = generator.nextInt(10) - 4;
                x2 = x2 + changex2 ;
                z2 = z2 - changez2 ;
                Location loc12 = new Location(world, x2, y2, z2);
                world.createExplosion(loc12, 5);
                x2 = x2 + changex2 ;
                z2 = z2 - changez2 ;
                Location loc22 = new Location(world, x2, y2, z2);
                world.createExplosion(loc22, 5);
                x2 = x2 + changex2;
                z2 = z2 - changez2 ;
                Location loc32 = new Location(world, x2, y2, z2);
                world.createExplosion(loc32, 5);
                x2 = x2 + changex2 ;
                z2 = z2 - changez2 ;
                Location loc42 = new Location(world, x2, y2, z2);
                world.createExplosion(loc42, 5);
                x2 = x2 + changex2;
                z2 = z2 - changez2;
                Location loc52 = new Location(world, x2, y2, z2);
                world.createExplosion(loc52, 5);
                x2 = x2 + changex2 ;
                z2 = z2 - changez2 ;
                Location loc62 = new Location(world, x2, y2, z2);
                world.createExplosion(loc62, 5);
                //third
                int changex21 = generator.nextInt(10) - 4;
                int changez21 = generator.nextInt(10) - 4;
                x3 = x3 + changex21 ;
                z3 = z3 - changez21 ;
                Location loc121 = new Location(world, x3, y3, z3);
                world.createExplosion(loc121, 5);
                x3 = x3 + changex21 ;
                z3 = z3 - changez21 ;
                Location loc221 = new Location(world, x3, y3, z3);
                world.createExplosion(loc221, 5);
                x3 = x3 + changex21;
                z3 = z3 - changez21 ;
                Location loc321 = new Location(world, x3, y3, z3);
                world.createExplosion(loc321, 5);
                x3 = x3 + changex21 ;
                z3 = z3 - changez21 ;
                Location loc421 = new Location(world, x3, y3, z3);
                world.createExplosion(loc421, 5);
                x3 = x3 + changex21;
                z3 = z3 - changez21 ;
                Location loc521 = new Location(world, x3, y3, z3);
                world.createExplosion(loc521, 5);
                x3 = x3 + changex21 ;
                z3 = z3 - changez21 ;
                Location loc621 = new Location(world, x3, y3, z3);
                world.createExplosion(loc621, 5);
                //fourth
                int changex211 = generator.nextInt(10) - 4;
                int changez211 = generator.nextInt(10) - 4;
                x4 = x4 + changex211 ;
                z4 = z4 - changez211 ;
                Location loc1211 = new Location(world, x4, y4, z4);
                world.createExplosion(loc1211, 5);
                x4 = x4 + changex211 ;
                z4 = z4 - changez211 ;
                Location loc2211 = new Location(world, x4, y4, z4);
                world.createExplosion(loc2211, 5);
                x4 = x4 + changex211;
                z4 = z4 - changez211 ;
                Location loc3211 = new Location(world, x4, y4, z4);
                world.createExplosion(loc3211, 5);
                x4 = x4 + changex211 ;
                z4 = z4 - changez211 ;
                Location loc4211 = new Location(world, x4, y4, z4);
                world.createExplosion(loc4211, 5);
                x4 = x4 + changex211;
                z4 = z4 - changez211;
                Location loc5211 = new Location(world, x4, y4, z4);
                world.createExplosion(loc5211, 5);
                x4 = x4 + changex211 ;
                z4 = z4 - changez211 ;
                Location loc6211 = new Location(world, x4, y4, z4);
                world.createExplosion(loc6211, 5);
                //fifth
                int changex2111 = generator.nextInt(10) - 4;
                int changez2111 = generator.nextInt(10) - 4;
                x5 = x5 + changex2111 ;
                z5 = z5 - changez2111 ;
                Location loc122 = new Location(world, x5, y5, z5);
                world.createExplosion(loc122, 5);
                x5 = x5 + changex2111 ;
                z5 = z5 - changez2111 ;
                Location loc222 = new Location(world, x5, y5, z5);
                world.createExplosion(loc222, 5);
                x5 = x5 + changex2111;
                z5 = z5 - changez2111 ;
                Location loc322 = new Location(world, x5, y5, z5);
                world.createExplosion(loc322, 5);
                x5 = x5 + changex2111 ;
                z5 = z5 - changez2111 ;
                Location loc422 = new Location(world, x5, y5, z5);
                world.createExplosion(loc422, 5);
                x5 = x5 + changex2111;
                z5 = z5 - changez2111;
                Location loc522 = new Location(world, x5, y5, z5);
                world.createExplosion(loc522, 5);
                x5 = x5 + changex2111 ;
                z5 = z5 - changez2111 ;
                Location loc622 = new Location(world, x5, y5, z5);
                world.createExplosion(loc622, 5);
            } else {
                player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
            }
        }
        if (commandLabel.equalsIgnoreCase("Volcano")) {
            /* Volcano */
            if (player.hasPermission("Catastrophes.Volcano")) {
                player.sendMessage(ChatColor.DARK_PURPLE + "You have summoned a Volcano!");
                Bukkit.broadcastMessage(player.getName() + " has summoned a Volcano!");
                //creates
                int x = player.getLocation().getBlockX();
                int y = player.getLocation().getBlockY();
                int z = player.getLocation().getBlockZ();
                World world = player.getWorld();
                // The first explosion uses the player's exact location, fractions included, while
                // the three buried ones below are built from the whole-block coordinates x, y and
                // z.
                Location loc = player.getLocation();
                world.createExplosion(loc, 6);
                //math
                Random generator = new Random();
                // Three explosions go off at 5, 10 and 15 blocks below the player's block, each
                // jittered -2 to 2 on x and z. The jitter and the depth are taken back after each
                // one, so every one is measured from the player again; randomx = 1 and randomz =
                // -2 put the first at (x+1, y-5, z+2).
                int randomx = generator.nextInt(5) - 2;
                int randomz = generator.nextInt(5) - 2;
                x += randomx;
                z -= randomz;
                y -= 5;
                Location loc1 = new Location(world, x, y, z);
                world.createExplosion(loc1, 5);
                x -= randomx;
                z += randomz;
                y += 5;
                int randomx1 = generator.nextInt(5) - 2;
                int randomz1 = generator.nextInt(5) - 2;
                // The sign of the jitter is flipped compared with the first explosion, but -2 to 2
                // is symmetric, so the spread of possible spots is the same.
                x -= randomx1;
                z += randomz1;
                y -= 10;
                Location loc2 = new Location(world, x, y, z);
                world.createExplosion(loc2, 5);
                x += randomx1;
                z -= randomz1;
                y += 10;
                int randomx2 = generator.nextInt(5) - 2;
                int randomz2 = generator.nextInt(5) - 2;
                x -= randomx2;
                z += randomz2;
                y -= 15;
                Location loc3 = new Location(world, x, y, z);
                world.createExplosion(loc3, 5);
                x += randomx2;
                z -= randomz2;
                //fills in area with lava
                int a = player.getLocation().getBlockX();
                int b = player.getLocation().getBlockY();
                int c = player.getLocation().getBlockZ();
                int a1 = player.getLocation().getBlockX();
                a1 = a + 3;
                int a2 = player.getLocation().getBlockX();
                a2 = a - 3;
                //math bullshit
                for (int t = a; t <= a1; t++) {
                    // The eastward loop runs t from a to a + 3, four columns, and in each sets
                    // five blocks to lava: one at the player's level on c, and a V that drops one
                    // and then two blocks on both the +z and the -z side. setType replaces
                    // whatever was there, including, in column a, the block at the player's feet.
                    Location temp = new Location(world, t, b, c);
                    Location temp1 = new Location(world, t, b - 1, c + 1);
                    Location temp2 = new Location(world, t, b - 2, c + 2);
                    Location temp3 = new Location(world, t, b - 1, c - 1);
                    Location temp4 = new Location(world, t, b - 2, c - 2);
                    temp.getBlock().setType(Material.LAVA);
                    temp1.getBlock().setType(Material.LAVA);
                    temp2.getBlock().setType(Material.LAVA);
                    temp3.getBlock().setType(Material.LAVA);
                    temp4.getBlock().setType(Material.LAVA);
                }
                for (int t1 = a; t1 >= a2; t1--) {
                    // The westward loop runs t from a down to a - 3 and differs only on the +z
                    // side, where the lava climbs to b + 1 and b + 2 instead of dropping. Column a
                    // is visited by both loops, so it ends with lava in all seven positions that
                    // the two patterns name.
                    Location temp = new Location(world, t1, b, c);
                    Location temp1 = new Location(world, t1, b + 1, c + 1);
                    Location temp2 = new Location(world, t1, b + 2, c + 2);
                    Location temp3 = new Location(world, t1, b - 1, c - 1);
                    Location temp4 = new Location(world, t1, b - 2, c - 2);
                    temp.getBlock().setType(Material.LAVA);
                    temp1.getBlock().setType(Material.LAVA);
                    temp2.getBlock().setType(Material.LAVA);
                    temp3.getBlock().setType(Material.LAVA);
                    temp4.getBlock().setType(Material.LAVA);
                }
                //creates the initial lava thingy
                Byte blockdata = 0;
                int lavax = player.getLocation().getBlockX();
                int lavay = player.getLocation().getBlockY();
                // The first falling lava appears 15 blocks straight above the player's block; the
                // 75 rounds below all spawn their lava at this same height.
                lavay += 15;
                int lavaz = player.getLocation().getBlockZ();
                Location drop = new Location(player.getWorld(), lavax, lavay, lavaz);
                drop.getWorld().spawnFallingBlock(drop, Material.LAVA, blockdata);
                int changex = generator.nextInt(17) - 8;
                int changez = generator.nextInt(17) - 8;
                //75 loops
                int ab;
                // Each of the 75 rounds drops four lava blocks, each offset -8 to 8 on x and z
                // from the centre, then sets off one power-4 explosion. That makes 1 + 75 × 4 =
                // 301 falling blocks and 75 explosions, all spawned before onCommand returns, so
                // they all start in the same tick.
                for (ab = 1; ab <= 75; ab++) {
                    //first falling lava
                    changex = generator.nextInt(17) - 8;
                    changez = generator.nextInt(17) - 8;
                    lavax += changex;
                    lavaz -= changez;
                    Location drop1 = new Location(player.getWorld(), lavax, lavay, lavaz);
                    drop1.getWorld().spawnFallingBlock(drop1, Material.LAVA, blockdata);
                    // Subtracting the same offsets puts the cursor back on the centre, so offsets
                    // never pile up across drops or rounds: changex = 6 drops at lavax + 6, and
                    // lavax is then back where it was.
                    lavax -= changex;
                    lavaz += changez;
                    //second falling lava
                    changex = generator.nextInt(17) - 8;
                    changez = generator.nextInt(17) - 8;
                    lavax += changex;
                    lavaz -= changez;
                    Location drop2 = new Location(player.getWorld(), lavax, lavay, lavaz);
                    drop2.getWorld().spawnFallingBlock(drop2, Material.LAVA, blockdata);
                    lavax -= changex;
                    lavaz += changez;
                    //third falling lava
                    changex = generator.nextInt(17) - 8;
                    changez = generator.nextInt(17) - 8;
                    lavax += changex;
                    lavaz -= changez;
                    Location drop3 = new Location(player.getWorld(), lavax, lavay, lavaz);
                    drop3.getWorld().spawnFallingBlock(drop3, Material.LAVA, blockdata);
                    lavax -= changex;
                    lavaz += changez;
                    //fourth falling lava
                    changex = generator.nextInt(17) - 8;
                    changez = generator.nextInt(17) - 8;
                    lavax += changex;
                    lavaz -= changez;
                    Location drop4 = new Location(player.getWorld(), lavax, lavay, lavaz);
                    drop4.getWorld().spawnFallingBlock(drop4, Material.LAVA, blockdata);
                    lavax -= changex;
                    lavaz += changez;
                    //explosive power
                    int explodex = generator.nextInt(5) - 2;
                    int explodez = generator.nextInt(5) - 2;
                    // The explosion is 5 blocks below the drop height, which is 10 blocks above
                    // the player's block, and is jittered -2 to 2; all three changes are undone
                    // right after, so every round uses the same centre.
                    lavay -= 5;
                    lavax += explodex;
                    lavaz -= explodez;
                    Location loc10 = new Location(player.getWorld(), lavax, lavay, lavaz);
                    loc10.getWorld().createExplosion(loc10, 4);
                    lavax -= explodex;
                    lavaz += explodez;
                    lavay += 5;
                }
            } else {
                player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
            }
        }
        if (commandLabel.equalsIgnoreCase("Tsunami")) {
            //Tsunami
            if (player.hasPermission("Catastrophes.Tsunami")) {
                player.sendMessage(ChatColor.BLUE + "You have summoned a Tsunami!");
                Bukkit.broadcastMessage(player.getName() + " has summoned a Tsunami!");
                //gets position and creates numbers
                int x = player.getLocation().getBlockX();
                int y = player.getLocation().getBlockY();
                int z = player.getLocation().getBlockZ();
                // x and z become the +10 corner and x1 and z1, below, the -10 corner, so the loops
                // cover 21 × 21 = 441 columns centred on the player, from x-10 to x+10 and z-10 to
                // z+10 inclusive.
                x += 10;
                z += 10;
                World world = player.getWorld();
                Location loc = player.getLocation();
                Random generator = new Random();
                int randomx = generator.nextInt(5) - 2;
                int randomz = generator.nextInt(5) - 2;
                randomx += 1;
                randomz += 1;
                // The power-6 explosion at the player's exact location happens first, and only
                // then is the water placed.
                world.createExplosion(loc, 6);
                //block creation loop
                int x1 = player.getLocation().getBlockX();
                int z1 = player.getLocation().getBlockZ();
                x1 -= 10;
                z1 -= 10;
                // The water is a single layer 10 blocks above the player's block, so a player
                // standing at y 64 gets a sheet at y 74.
                y += 10;
                //fills the square above the player with water
                for (int a = x1; a <= x; a++) {
                    for (int b = z1; b <= z; b++) {
                        // nextInt(2) + 1 yields 1 or 2, and both branches set water, so every one
                        // of the 441 cells is filled and the draw does not change the outcome.
                        randomx = generator.nextInt(2) + 1;
                        if (randomx == 1) {
                            Location temp = new Location(world, a, y, b);
                            temp.getBlock().setType(Material.WATER);
                        } else if (randomx == 2) {
                            Location temp = new Location(world, a, y, b);
                            temp.getBlock().setType(Material.WATER);
                        }
                    }
                }


            } else {
                player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
            }
        }
        if (commandLabel.equalsIgnoreCase("Supernova")) {
            //Supernova (DREADED)
            if (player.hasPermission("Catastrophes.Supernova")) {
                player.sendMessage(ChatColor.GOLD + "You have summoned a Supernova!");
                Bukkit.broadcastMessage(player.getName() + " has summoned a Supernova!");
                int x = player.getLocation().getBlockX();
                int y = player.getLocation().getBlockY();
                // y starts 15 above the player's block and is only lowered briefly for each
                // round's explosion, so every TNT and snowball spawns at that height.
                y += 15;
                int z = player.getLocation().getBlockZ();
                World world = player.getWorld();
                Location loc = player.getLocation();
                // A single power-7 explosion at the player's exact location comes before the loop,
                // so it goes off before any TNT or snowball is spawned.
                world.createExplosion(loc, 7);
                Random generator = new Random();
                int cx = generator.nextInt(11) - 5;
                int cz = generator.nextInt(11) - 5;
                // t1 runs 0..50 inclusive, which is 51 rounds. That gives 102 primed TNT, 153
                // snowballs and 51 explosions.
                for(int t1 = 0; t1 <=50; t1++) {
                    //picks shooting areas
                    cx = generator.nextInt(11) - 5;
                    cz = generator.nextInt(11) - 5;
                    // Each round first moves the cursor by -5 to 5 on x, and by the mirrored draw
                    // on z. The two TNT spots are the cursor itself and the block one step
                    // diagonally from it, at (x+1, z+1).
                    x += cx;
                    z -= cz;
                    //tnt thingy
                    Location temp = new Location(world, x, y, z);
                    x += 1;
                    z += 1;
                    Location temp1 = new Location (world, x, y, z);
                    //generates snowball locations
                    cx = generator.nextInt(21) - 10;
                    // Each snowball spot is jittered -10 to 10 from (x+1, z+1) and the jitter is
                    // undone at once, so the three spots are independent and the cursor stays
                    // where the TNT step left it.
                    cz = generator.nextInt(21) - 10;
                    x -= cx;
                    z += cz;
                    Location temp5 = new Location (world, x, y, z);
                    x += cx;
                    z -= cz;
                    cx = generator.nextInt(21) - 10;
                    cz = generator.nextInt(21) - 10;
                    x -= cx;
                    z += cz;
                    Location temp3 = new Location (world, x, y, z);
                    x += cx;
                    z -= cz;
                    cx = generator.nextInt(21) - 10;
                    cz = generator.nextInt(21) - 10;
                    x -= cx;
                    z += cz;
                    Location temp4 = new Location (world, x, y, z);
                    x += cx;
                    z -= cz;
                    //shooting parts
                    cx = generator.nextInt(21) - 10;
                    // This draw is applied twice: once before the explosion and once again at the
                    // end of the round, and the +1 from the TNT step is taken back in between.
                    // Traced on x from a start X, with a first draw of 3 and this draw of 4: the
                    // TNT goes at X+3 and X+4, the explosion at X-1, and the next round starts
                    // from X-5. On z the same happens with the signs swapped.
                    cz = generator.nextInt(21) - 10;
                    x -= cx;
                    z += cz;
                    x -= 1;
                    z -= 1;
                    //spawn snowballs
                    world.spawn(temp5, Snowball.class);
                    world.spawn(temp4, Snowball.class);
                    world.spawn(temp3, Snowball.class);
                    //spawn tnt
                    world.spawn(temp1, TNTPrimed.class);
                    world.spawn(temp, TNTPrimed.class);
                    // The round's explosion is 5 blocks below the spawn height, 10 above the
                    // player's block. y is restored right away so the next round spawns at 15
                    // again; x and z are not restored and carry the walk into the next round.
                    y -= 5;
                    Location temp2 = new Location(world, x, y, z);
                    world.createExplosion(temp2, 4);
                    y += 5;
                    x -= cx;
                    z += cz;
                }
            }
            else {
                player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
            }
        }
        if (commandLabel.equalsIgnoreCase("sunflare")) {
            player.hasPermission("Catastrophes.Sunflare");
        }
        return true;
    }
}
