/*
 * Implements a Bukkit plugin that, on player commands, wrecks the area around the issuing player
 * with explosions, placed lava and water, falling blocks, and spawned primed TNT and snowballs. It
 * can also start tornadoes and earthquakes at random while players move. onEnable must run first:
 * it registers the class as its own event listener and fills the shared size and count fields from
 * config.yml, or writes those fields out as a new config.yml when the file is absent. onCommand
 * and the PlayerMoveEvent handler read those fields on every use, so a config change only takes
 * effect at the next enable. The tornado runs on a scheduler worker thread and sends each batch of
 * explosions back to the main thread with runTask, while every other effect runs in one go inside
 * the command or event call.
 */
package me.piano.Tornado;

import java.io.File;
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
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin main class and its own Listener, so the one instance that holds the
 * configured fields is also the one that receives the move events.
 */
public class Tornado extends JavaPlugin implements Listener {
	/**
	 * Explosion power for every tornado blast; some columns add 1 or 2 to it, so with the default
	 * 5 the blasts range from power 5 to 7.
	 */
	int tornado = 5;
	/**
	 * Power of each earthquake ray blast; the two blasts at the centre use one more, 6 by default.
	 */
	int earthquake = 5;
	/**
	 * Power of the volcano's vent blast, its three shaft blasts and the one blast in each lava-run
	 * pass.
	 */
	int volcano = 5;
	/**
	 * Pass count of the volcano's lava-run loop, read from the "Volcano amount of lava" key; zero
	 * or a negative value skips the loop entirely, leaving only the single drop made before it.
	 */
	int volcanol = 75;
	/**
	 * Upper bound of the supernova loop, which counts from 0 to this value inclusive, so 50 gives
	 * 51 passes, each spawning two primed TNT, three snowballs and one blast.
	 */
	int supernova = 50;
	/**
	 * Power of every vortex blast; the vortex sets off one blast per cell of its 9 by 9 by 5 box,
	 * 405 in all.
	 */
	int vortex = 3;
	/**
	 * Switches on the random tornadoes and earthquakes in naturalspawn; it starts false and
	 * onEnable sets it true only when the config value reads as true.
	 */
	boolean natspawn = false;
	/**
	 * Reports whether s parses as a decimal int by letting Integer.parseInt try it. For example,
	 * "42" and "-7" give true, while "4.2", "" or "3000000000" (past Integer.MAX_VALUE) throw
	 * NumberFormatException and give false. A null s also gives false, because parseInt throws the
	 * same exception for null.
	 */
	public static boolean isInteger(String s) {
	    try { 
	        Integer.parseInt(s); 
	    } catch(NumberFormatException e) { 
	        return false; 
	    }
	    return true;
	}
 
	/**
	 * Logger under the shared server name "Minecraft"; the enable and disable notices and every
	 * config warning go through it.
	 */
	private static final Logger log = Logger.getLogger("Minecraft");
	HashMap<String, Integer> map = new HashMap<String, Integer>();
 
	/**
	 * Bukkit calls this when the plugin is enabled, before any command or move event reaches the
	 * class, and it is the only place the size and count fields take their configured values.
	 */
	public void onEnable() 
	{
		log.info("[Catastrophes] has been enabled!");
		// Registers this same instance for its @EventHandler methods; without this call
		// naturalspawn would never run, even with natspawn on.
		getServer().getPluginManager().registerEvents(this, this);
		// Whether config.yml exists in the plugin's data folder picks one of two paths: read and
		// check each key, or write every default and save.
		File configFile = new File(getDataFolder(), "config.yml");
		if(configFile.exists()){
			// Each numeric key gets the same three-way check: a missing key (null) or any
			// non-Integer value, such as 5.5 or "big", falls back to the default and writes it
			// into the loaded config, and only an Integer is copied into the field. Values written
			// back here are not saved to disk, since saveConfig is only called on the path where
			// the file is absent.
			if (this.getConfig().get("Tornado explosion size") == null){
				log.warning("[Catastophes] The Tornado Explosion size is missing or not an integer. Setting it to 5.");
				tornado = 5;
				this.getConfig().set("Tornado explosion size", tornado);
			}
			else{
				// The instanceof test keeps the cast below from throwing ClassCastException: a
				// YAML value of 7 loads as an Integer and unboxes into tornado, while 7.0 loads as
				// a Double and goes to the else branch.
				if (this.getConfig().get("Tornado explosion size") instanceof Integer){
					tornado = (int) this.getConfig().get("Tornado explosion size");
				}
				else{
					log.warning("[Catastophes] The Tornado Explosion size is missing or not an integer. Setting it to 5.");
					tornado = 5;
					this.getConfig().set("Tornado explosion size", tornado);
				}
			}
			// Same check for the earthquake ray power, default 5.
			if (this.getConfig().get("Earthquake explosion size") == null){
				log.warning("[Catastophes] The Earthquake Explosion size is missing or not an integer. Setting it to 5.");
				earthquake = 5;
				this.getConfig().set("Earthquake explosion size", earthquake);
			}
			else{
				if (this.getConfig().get("Earthquake explosion size") instanceof Integer){
					earthquake = (int) this.getConfig().get("Earthquake explosion size");
				}
				else{
					log.warning("[Catastophes] The Earthquake Explosion size is missing or not an integer. Setting it to 5.");
					earthquake = 5;
					this.getConfig().set("Earthquake explosion size", earthquake);
				}
			}
			// Same check for the volcano blast power, default 5.
			if (this.getConfig().get("Volcano explosion size") == null){
				log.warning("[Catastophes] The Volcano Explosion size is missing or not an integer. Setting it to 5.");
				volcano = 5;
				this.getConfig().set("Volcano explosion size", volcano);
			}
			else{
				if (this.getConfig().get("Volcano explosion size") instanceof Integer){
					volcano = (int) this.getConfig().get("Volcano explosion size");
				}
				else{
					log.warning("[Catastophes] The Volcano Explosion size is missing or not an integer. Setting it to 5.");
					volcano = 5;
					this.getConfig().set("Volcano explosion size", volcano);
				}
			}
			// Same check for the lava-run pass count, default 75.
			if (this.getConfig().get("Volcano amount of lava") == null){
				log.warning("[Catastophes] The Volcano amount of lava is missing or not an integer. Setting it to 75.");
				volcanol = 75;
				this.getConfig().set("Volcano amount of lava", volcanol);
			}
			else{
				if (this.getConfig().get("Volcano amount of lava") instanceof Integer){
					volcanol = (int) this.getConfig().get("Volcano amount of lava");
				}
				else{
					log.warning("[Catastophes] The Volcano amount of lava is missing or not an integer. Setting it to 75.");
					volcanol = 75;
					this.getConfig().set("Volcano amount of lava", volcanol);
				}
			}
			// Same check for the supernova loop bound, default 50.
			if (this.getConfig().get("Supernova amount of TNT+Snowballs") == null){
				log.warning("[Catastophes] The Supernova amount of TNT+Snowballs is missing or not an integer. Setting it to 50.");
				supernova = 50;
				this.getConfig().set("Supernova amount of TNT+Snowballs", supernova);
			}
			else{
				if (this.getConfig().get("Supernova amount of TNT+Snowballs") instanceof Integer){
					supernova = (int) this.getConfig().get("Supernova amount of TNT+Snowballs");

				}
				else{
					log.warning("[Catastophes] The Supernova amount of TNT+Snowballs is missing or not an integer. Setting it to 50.");
					supernova = 50;
					this.getConfig().set("Supernova amount of TNT+Snowballs", supernova);
				}
			}
			// Same check for the vortex blast power, default 3.
			if (this.getConfig().get("Vortex explosion size") == null){
				log.warning("[Catastophes] The Vortex explosion size is missing or not an integer. Setting it to 3.");
				vortex = 3;
				this.getConfig().set("Vortex explosion size", vortex);
			}
			else{
				if (this.getConfig().get("Vortex explosion size") instanceof Integer){
					vortex = (int) this.getConfig().get("Vortex explosion size");
				}
				else{
					log.warning("[Catastophes] Vortex explosion size is missing or not an integer. Setting it to 3.");
					vortex = 3;
					this.getConfig().set("Vortex explosion size", vortex);
				}
			}
			// Unlike the numeric keys, the flag is neither warned about nor written back when
			// missing or malformed; natspawn just keeps its initial false unless the value reads
			// as true.
			if(this.getConfig().getBoolean("Natural Spawning?") == true){
				natspawn = true;
			}
		}
		else{
			// With no config file yet, the field initialisers (5, 5, 5, 75, 50, 3 and false) are
			// written under the same keys the other branch reads, and saveConfig creates the file
			// so the next enable takes the reading path.
			this.getConfig().set("Tornado explosion size", tornado);
			this.getConfig().set("Earthquake explosion size", earthquake);
			this.getConfig().set("Volcano explosion size", volcano);
			this.getConfig().set("Volcano amount of lava", volcanol);
			this.getConfig().set("Supernova amount of TNT+Snowballs", supernova);
			this.getConfig().set("Vortex explosion size", vortex);
			this.getConfig().set("Natural Spawning?", natspawn);
			this.saveConfig();
		}
		
	}
 
	public void onDisable() 
	{
		log.info("[Catastrophes] has been disabled!");
	}
 
	/**
	 * Dispatches on the alias typed, compared case-insensitively, through a run of separate if
	 * blocks rather than else-if; the labels are distinct, so at most one block runs. Every
	 * catastrophe block checks its own permission node first and otherwise only sends a refusal,
	 * while help needs none. Effects are placed from the sender's own location and world.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Every effect needs a location and world taken from a Player, so the console and other
		// non-player senders get a message and stop here, before the cast below.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "Only a player can do this.");
			return true;
		}
		Player player = (Player) sender;
		// Help only sends chat lines and needs no permission node.
		if (commandLabel.equalsIgnoreCase("Chelp")) {
			player.sendMessage (ChatColor.GOLD + "--------------------Catastrophes--------------------");
			player.sendMessage (ChatColor.RED + "Author: stormwright");
			player.sendMessage (ChatColor.AQUA + "Commands:");
			player.sendMessage (ChatColor.AQUA + "/Chelp: Gets help.");
			player.sendMessage (ChatColor.AQUA + "/Tornado: Creates a Tornado.");
			player.sendMessage (ChatColor.AQUA + "/Earthquake: Creates an Earthquake.");
			player.sendMessage (ChatColor.AQUA + "/Volcano: Creates a Volcano.");
			player.sendMessage (ChatColor.AQUA + "/Tsunami: Creates a Tsunami." + ChatColor.RED + "(Deprecated)");
			player.sendMessage (ChatColor.AQUA + "/Supernova: Creates the dreaded Supernova.");
			player.sendMessage (ChatColor.AQUA + "/Vortex: Creates a Vortex.");
			player.sendMessage (ChatColor.AQUA + "More coming soon!");
			player.sendMessage (ChatColor.AQUA + "To configure the values, go to config.yml in Catastrophes folder.");
			player.sendMessage (ChatColor.GOLD + "---------------------------------------------------");
		}
		// Tornado: seventeen columns of four blasts each, drifting across the ground with a pause
		// between columns.
		if (commandLabel.equalsIgnoreCase("Tornado")) {
			// Permission node for the tornado; without it the player only gets the refusal message
			// below.
			if (player.hasPermission("Catastrophes.tornado")) {
				player.sendMessage (ChatColor.RED + "You have summoned a Tornado!");
				Bukkit.broadcastMessage(player.getName() + " has summoned a Tornado!");
				// The handler returns as soon as the task is queued. Inside it, x, y and z keep
				// changing, so they cannot be captured by a lambda. Each blast point is therefore
				// frozen into its own Location before being passed to a runTask lambda, and later
				// moves of x, y, z do not affect blasts already queued.
				getServer().getScheduler().runTaskAsynchronously(this, () -> {
				// The pauses below hold this worker thread. Each column is handed to the main thread.
				int t = 1;
				int x;
				int y;
				int z;
				x = player.getLocation().getBlockX();
				y = player.getLocation().getBlockY();
				z = player.getLocation().getBlockZ();
				World world = player.getWorld();
				// The first blast sits one block above the block at the player's feet.
				y++;
				Location loc = new Location(world, x, y, z);
				// Blasts change blocks, so they go to the main thread through runTask instead of
				// running on this worker.
				getServer().getScheduler().runTask(this, () -> {
				world.createExplosion(loc, tornado);
				});
				Random generator = new Random(); 
				// random is drawn once for the whole tornado, from -4 to 5 (nextInt(10) gives 0 to
				// 9), and added to both x and z at the foot of every column. Because x and z are
				// never reset between columns, random and the three tilts below are added again
				// each time, so together they act as a steady per-column drift on top of the fresh
				// xchange and zchange.
				int random = generator.nextInt(10) - 4;
				// random1 to random3 are each -1, 0 or 1 and set the sideways tilt between the
				// four levels of a column; x gains the value while z loses it, so the tilt runs
				// along a diagonal.
				int random1 = generator.nextInt(3) - 1;
				int random2 = generator.nextInt(3) - 1;
				int random3 = generator.nextInt(3) - 1;
				// Example with the player at (100, 64, 200), so y is 65, and random 3, random1 1,
				// random2 0, random3 -1: loc3 is (103, 65, 203), loc2 (104, 69, 202), loc1 (104,
				// 73, 202) and loc4 (103, 77, 203). A column is four points 4 blocks apart,
				// covering 12 blocks of height from its foot.
				z = z + random;
				x = x + random;
				Location loc3 = new Location(world, x, y, z);  x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc2 = new Location(world, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc1 = new Location(world, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc4 = new Location(world, x, y, z);            
				// One main-thread task holds the column's four blasts; they go off top point
				// first, then the foot and the two middle points going up.
				getServer().getScheduler().runTask(this, () -> {
				world.createExplosion(loc4, tornado);
				world.createExplosion(loc3, tornado);       
				world.createExplosion(loc2, tornado);
				world.createExplosion(loc1, tornado);
				});
				// Taking 12 back off y returns it to this column's foot height, so the columns
				// stand at the same level; x and z stay where the top point was.
				y = y - 12;
				// A pause of at least about 250 ms between columns, 250 sleeps of at least 1 ms
				// each, on the worker thread of the tornado. An interrupt is swallowed and the count
				// just goes on.
				while (t <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t++;
				}
				// xchange and zchange, -4 to 5 each, are drawn fresh for every column and shift
				// the next column's base; x adds xchange but z subtracts zchange, so xchange 2
				// with zchange -3 moves x by +2 and z by +3.
				int xchange = generator.nextInt(10) - 4;
				int zchange = generator.nextInt(10) - 4;
				x = x + xchange;
				z = z - zchange;
				// world1, and later world11 and world111, all hold the same World object, so every
				// column lands in the world the player was in when the tornado started, even if
				// the player leaves it.
				World world1 = world;
				// Continuing the example with xchange 2 and zchange -3, this base blast is at
				// (105, 65, 206) and the column runs from (108, 65, 209) to (108, 77, 209). The
				// base blast sits random blocks off the foot on both axes, so each tornado step
				// moves x by random + random1 + random2 + random3 + xchange, here 3 + 0 + 2 = 5.
				Location loc11 = new Location(world1, x, y, z);
				getServer().getScheduler().runTask(this, () -> {
				world1.createExplosion(loc11, tornado);
				});
				z = z + random;
				x = x + random;
				Location loc31 = new Location(world1, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc21 = new Location(world1, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc111 = new Location(world1, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc41 = new Location(world1, x, y, z);            
				getServer().getScheduler().runTask(this, () -> {
				world1.createExplosion(loc41, tornado);
				world1.createExplosion(loc31, tornado);       
				world1.createExplosion(loc21, tornado);
				world1.createExplosion(loc111, tornado);
				});
				y = y - 12;
				// Same pause as the one above, with its own counter t2; the counters t3 to t16
				// cover the remaining gaps, one per gap between the seventeen columns, so the
				// tornado lasts at least about sixteen times 250 ms.
				int t2 = 1;
				while (t2 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t2++;
				}
				int xchange1 = generator.nextInt(10) - 4;
				int zchange1 = generator.nextInt(10) - 4;
				x = x + xchange1;
				z = z - zchange1;
				World world11 = world;
				// This y++ is never undone, so the third column and every later one stand one
				// block higher than the first two; in the example, feet are at 66 from here on.
				y++;
				Location loc1111 = new Location(world11, x, y, z);
				getServer().getScheduler().runTask(this, () -> {
				world11.createExplosion(loc1111, tornado);
				});
				z = z + random;
				x = x + random;
				Location loc311 = new Location(world11, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc211 = new Location(world11, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc11111 = new Location(world11, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc411 = new Location(world11, x, y, z);            
				getServer().getScheduler().runTask(this, () -> {
				world11.createExplosion(loc411, tornado);
				world11.createExplosion(loc311, tornado);       
				world11.createExplosion(loc211, tornado);
				world11.createExplosion(loc11111, tornado);
				});
				y = y - 12;
				int t3 = 1;
				while (t3 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t3++;
				}
				int xchange11 = generator.nextInt(10) - 4;
				int zchange11 = generator.nextInt(10) - 4;
				x = x + xchange11;
				z = z - zchange11;
				World world111 = world;
				Location loc111111 = new Location(world111, x, y, z);
				getServer().getScheduler().runTask(this, () -> {
				// Power rises from the fourth column on: this column uses tornado + 1, columns
				// five to thirteen use tornado + 2, the fourteenth tornado + 1 and the last three
				// plain tornado. With the default 5 the columns run 5, 5, 5, 6, then nine columns
				// of 7, then 6, 5, 5, 5.
				world111.createExplosion(loc111111, tornado + 1);
				});
				z = z + random;
				x = x + random;
				Location loc3111 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc2111 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc1111111 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc4111 = new Location(world111, x, y, z);         
				// Again the top point goes off first, then the foot and the two middle points, all
				// at tornado + 1.
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc4111, tornado + 1);
				world111.createExplosion(loc3111, tornado + 1);       
				world111.createExplosion(loc2111, tornado + 1);
				world111.createExplosion(loc1111111, tornado + 1);
				});
				y = y - 12;
				int t4 = 1;
				while (t4 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t4++;
				}
				int xchange111 = generator.nextInt(10) - 4;
				int zchange111 = generator.nextInt(10) - 4;
				x = x + xchange111;
				z = z - zchange111;
				// From the fifth column on there is no separate base blast; xchange111 and random
				// move the foot directly. The first four columns therefore set off five blasts
				// each and the last thirteen four each, 72 blasts in all.
				z = z + random;
				x = x + random;
				Location loc31111 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc21111 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc11111111 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc41111 = new Location(world111, x, y, z);         
				// First of the nine columns at tornado + 2, 7 with the default config.
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc41111, tornado + 2);
				world111.createExplosion(loc31111, tornado + 2);       
				world111.createExplosion(loc21111, tornado + 2);
				world111.createExplosion(loc11111111, tornado + 2);
				});
				y = y - 12;
				int t5 = 1;
				while (t5 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t5++;
				}
				// Sixth column, built the same way: a fresh drift pair, then random and the three
				// tilts from the current point.
				int xchange2 = generator.nextInt(10) - 4;
				int zchange2 = generator.nextInt(10) - 4;
				x = x + xchange2;
				z = z - zchange2;
				z = z + random;
				x = x + random;
				Location loc7 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc10 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7, tornado + 2);
				world111.createExplosion(loc8, tornado + 2);       
				world111.createExplosion(loc9, tornado + 2);
				world111.createExplosion(loc10, tornado + 2);
				});
				y = y - 12;
				int t6 = 1;
				while (t6 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t6++;
				}
				// Seventh column; y was reset to the raised foot height, so every column from the
				// third on starts at the same level.
				int xchange3 = generator.nextInt(10) - 4;
				int zchange3 = generator.nextInt(10) - 4;
				x = x + xchange3;
				z = z - zchange3;
				z = z + random;
				x = x + random;
				Location loc71 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc81 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc91 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc71, tornado + 2);
				world111.createExplosion(loc81, tornado + 2);       
				world111.createExplosion(loc91, tornado + 2);
				world111.createExplosion(loc101, tornado + 2);
				});
				y = y - 12;
				int t7 = 1;
				while (t7 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t7++;
				}
				int xchange4 = generator.nextInt(10) - 4;
				int zchange4 = generator.nextInt(10) - 4;
				x = x + xchange4;
				z = z - zchange4;
				z = z + random;
				x = x + random;
				Location loc77 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc88 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc99 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc1010 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc77, tornado + 2);
				world111.createExplosion(loc88, tornado + 2);       
				world111.createExplosion(loc99, tornado + 2);
				world111.createExplosion(loc1010, tornado + 2);
				});
				y = y - 12;
				int t8 = 1;
				while (t8 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t8++;
				}
				// Ninth column, still at tornado + 2.
				int xchange5 = generator.nextInt(10) - 4;
				int zchange5 = generator.nextInt(10) - 4;
				x = x + xchange5;
				z = z - zchange5;
				z = z + random;
				x = x + random;
				Location loc717 = new Location(world111, x, y, z);

				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc818 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc919 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc10110 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc717, tornado + 2);
				world111.createExplosion(loc818, tornado + 2);       
				world111.createExplosion(loc919, tornado + 2);
				world111.createExplosion(loc10110, tornado + 2);
				});
				y = y - 12;
				int t9 = 1;
				while (t9 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t9++;
				}
				int xchange6 = generator.nextInt(10) - 4;
				int zchange6 = generator.nextInt(10) - 4;
				x = x + xchange6;
				z = z - zchange6;
				z = z + random;
				x = x + random;
				Location loc7171 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8181 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9191 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101101 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7171, tornado + 2);
				world111.createExplosion(loc8181, tornado + 2);       
				world111.createExplosion(loc9191, tornado + 2);
				world111.createExplosion(loc101101, tornado + 2);
				});
				y = y - 12;
				int t10 = 1;
				while (t10 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t10++;
				}
				// Eleventh column, still at tornado + 2.
				int xchange7 = generator.nextInt(10) - 4;
				int zchange7 = generator.nextInt(10) - 4;
				x = x + xchange7;
				z = z - zchange7;
				z = z + random;
				x = x + random;
				Location loc7172 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8182 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9192 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101102 = new Location(world111, x, y, z);        
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7172, tornado + 2);
				world111.createExplosion(loc8182, tornado + 2);       
				world111.createExplosion(loc9192, tornado + 2);
				world111.createExplosion(loc101102, tornado + 2);
				});
				y = y - 12;
				int t11 = 1;
				while (t11 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t11++;
				}
				int xchange8 = generator.nextInt(10) - 4;
				int zchange8 = generator.nextInt(10) - 4;
				x = x + xchange8;
				z = z - zchange8;
				z = z + random;
				x = x + random;
				Location loc7173 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8183 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9193 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101103 = new Location(world111, x, y, z);         
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7173, tornado + 2);
				world111.createExplosion(loc8183, tornado + 2);       
				world111.createExplosion(loc9193, tornado + 2);
				world111.createExplosion(loc101103, tornado + 2);
				});
				y = y - 12;
				int t12 = 1;
				while (t12 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t12++;
				}
				// Thirteenth column, the last of the tornado + 2 run.
				int xchange9 = generator.nextInt(10) - 4;
				int zchange9 = generator.nextInt(10) - 4;
				x = x + xchange9;
				z = z - zchange9;
				z = z + random;
				x = x + random;
				Location loc7174 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8184 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9194 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101104 = new Location(world111, x, y, z);         
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7174, tornado + 2);
				world111.createExplosion(loc8184, tornado + 2);       
				world111.createExplosion(loc9194, tornado + 2);
				world111.createExplosion(loc101104, tornado + 2);
				});
				y = y - 12;
				int t13 = 1;
				while (t13 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t13++;
				}
				int xchange10 = generator.nextInt(10) - 4;
				int zchange10 = generator.nextInt(10) - 4;
				x = x + xchange10;
				z = z - zchange10;
				z = z + random;
				x = x + random;
				Location loc7175 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8185 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9195 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101105 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				// Fourteenth column steps back down to tornado + 1.
				world111.createExplosion(loc7175, tornado + 1);
				world111.createExplosion(loc8185, tornado + 1);       
				world111.createExplosion(loc9195, tornado + 1);
				world111.createExplosion(loc101105, tornado + 1);
				});
				y = y - 12;
				int t14 = 1;
				while (t14 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t14++;
				}
				int xchange12 = generator.nextInt(10) - 4;
				int zchange12 = generator.nextInt(10) - 4;
				x = x + xchange12;
				z = z - zchange12;
				z = z + random;
				x = x + random;
				Location loc7176 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8186 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9196 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101106 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				// The last three columns use the plain configured power again.
				world111.createExplosion(loc7176, tornado);
				world111.createExplosion(loc8186, tornado);       
				world111.createExplosion(loc9196, tornado);
				world111.createExplosion(loc101106, tornado);
				});
				y = y - 12;
				int t15 = 1;
				while (t15 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t15++;
				}
				int xchange13 = generator.nextInt(10) - 4;
				int zchange13 = generator.nextInt(10) - 4;
				x = x + xchange13;
				z = z - zchange13;
				z = z + random;
				x = x + random;
				Location loc7177 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8187 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9197 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101107 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7177, tornado);
				world111.createExplosion(loc8187, tornado);       
				world111.createExplosion(loc9197, tornado);
				world111.createExplosion(loc101107, tornado);
				});
				y = y - 12;
				int t16 = 1;
				while (t16 <= 250){
					try{
						Thread.sleep(1);
					} 
					catch(InterruptedException e)
					{
					}
					t16++;
				}
				int xchange14 = generator.nextInt(10) - 4;
				int zchange14 = generator.nextInt(10) - 4;
				x = x + xchange14;
				z = z - zchange14;
				z = z + random;
				x = x + random;
				Location loc7178 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8188 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9198 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101108 = new Location(world111, x, y, z);          
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7178, tornado);
				world111.createExplosion(loc8188, tornado);       
				world111.createExplosion(loc9198, tornado);
				world111.createExplosion(loc101108, tornado);
				});
				// The task ends after the seventeenth column; the final y reset matches the
				// pattern of the earlier columns.
				y = y - 12;
				});
			}
			else{
				player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
			}
		}
		// Earthquake: two centre blasts and six straight rays of six blasts each, all fired at
		// foot level.
		if (commandLabel.equalsIgnoreCase("Earthquake")) {
			// Runs entirely inside this call on the main thread, so all 38 blasts happen before
			// the handler returns.
			if(player.hasPermission("Catastrophes.earthquake")) {
				player.sendMessage(ChatColor.DARK_PURPLE + "You have summoned a Earthquake!");
				Bukkit.broadcastMessage(player.getName() + " has summoned an Earthquake!");
				// Six cursor triples, (x, y, z) through (x5, y5, z5), all start at the player's
				// block. Each becomes the walking point of one ray, and no y is ever changed, so
				// every ray stays at the height of the player's feet.
				int x = 0;
				int y = 0;
				int z = 0;
				x = player.getLocation().getBlockX();
				y = player.getLocation().getBlockY();
				z = player.getLocation().getBlockZ();
				int x1 = 0;  
				int y1 = 0;  
				int z1 = 0;
				x1 = player.getLocation().getBlockX();
				y1 = player.getLocation().getBlockY();
				z1 = player.getLocation().getBlockZ();
				int x2 = 0;  
				int y2 = 0;  
				int z2 = 0;
				x2 = player.getLocation().getBlockX();
				y2 = player.getLocation().getBlockY();
				z2 = player.getLocation().getBlockZ();
				int x3 = 0;  
				int y3 = 0;  
				int z3 = 0;
				x3 = player.getLocation().getBlockX();
				y3 = player.getLocation().getBlockY();
				z3 = player.getLocation().getBlockZ();
				int x4 = 0;  
				int y4 = 0;  
				int z4 = 0;
				x4 = player.getLocation().getBlockX();
				y4 = player.getLocation().getBlockY();
				z4 = player.getLocation().getBlockZ();
				int x5 = 0;  
				int y5 = 0;  
				int z5 = 0;
				x5 = player.getLocation().getBlockX();
				y5 = player.getLocation().getBlockY();
				z5 = player.getLocation().getBlockZ();
				World world = player.getWorld();
				Location loc = new Location(world, x, y, z);
				// Two blasts of power earthquake + 1, 6 by default, at the same centre point.
				world.createExplosion(loc, earthquake + 1);
				world.createExplosion(loc, earthquake + 1);
				// BOX 1//
				Random generator = new Random();
				//increasing x
				int changex = generator.nextInt(10) - 4;
				// changex and changez, -4 to 5 each, set one ray's step: x gains changex and z
				// loses changez at each of the six steps. With changex 3 and changez -2 the blasts
				// land at offsets (+3, +2), (+6, +4) and so on up to (+18, +12); if both come out
				// 0, all six land on the player's block. A ray reaches up to 30 blocks out toward
				// +x or -z and up to 24 toward -x or +z.
				int changez = generator.nextInt(10) - 4;
				{
					// The braces around each box only scope its locals, and the nesting neither
					// repeats nor guards anything, so all six rays always run, one after another.
					x = x + changex;
					z = z - changez;
					Location loc1 = new Location(world, x, y, z);
					world.createExplosion(loc1, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc2 = new Location(world, x, y, z);
					world.createExplosion(loc2, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc3 = new Location(world, x, y, z);
					world.createExplosion(loc3, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc4 = new Location(world, x, y, z);
					world.createExplosion(loc4, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc5 = new Location(world, x, y, z);
					world.createExplosion(loc5, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc6 = new Location(world, x, y, z);
					world.createExplosion(loc6, earthquake);

					//BOX 2//
					changex = generator.nextInt(10) - 4;
					// Second ray: new step values drawn into the same changex and changez, walking
					// the x1, z1 cursor out from the player's block.
					changez = generator.nextInt(10) - 4;
					{
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc11 = new Location(world, x1, y1, z1);
						world.createExplosion(loc11, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc21 = new Location(world, x1, y1, z1);
						world.createExplosion(loc21, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc31 = new Location(world, x1, y1, z1);
						world.createExplosion(loc31, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc41 = new Location(world, x1, y1, z1);
						world.createExplosion(loc41, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc51 = new Location(world, x1, y1, z1);
						world.createExplosion(loc51, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc61 = new Location(world, x1, y1, z1);
						world.createExplosion(loc61, earthquake);

						//BOX 3//
						changex = generator.nextInt(10) - 4;
						// Third ray, on the x2, z2 cursor, with its own fresh step.
						changez = generator.nextInt(10) - 4;
						{
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc12 = new Location(world, x2, y2, z2);
							world.createExplosion(loc12, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc22 = new Location(world, x2, y2, z2);
							world.createExplosion(loc22, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc32 = new Location(world, x2, y2, z2);
							world.createExplosion(loc32, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc42 = new Location(world, x2, y2, z2);
							world.createExplosion(loc42, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc52 = new Location(world, x2, y2, z2);
							world.createExplosion(loc52, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc62 = new Location(world, x2, y2, z2);
							world.createExplosion(loc62, earthquake);

							//BOX 4//
							changex = generator.nextInt(10) - 4;
							// Fourth ray, on the x3, z3 cursor.
							changez = generator.nextInt(10) - 4;
							{
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc121 = new Location(world, x3, y3, z3);
								world.createExplosion(loc121, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc221 = new Location(world, x3, y3, z3);
								world.createExplosion(loc221, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc321 = new Location(world, x3, y3, z3);
								world.createExplosion(loc321, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc421 = new Location(world, x3, y3, z3);
								world.createExplosion(loc421, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc521 = new Location(world, x3, y3, z3);
								world.createExplosion(loc521, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc621 = new Location(world, x3, y3, z3);
								world.createExplosion(loc621, earthquake);
								// Rays five and six draw into their own variables, changex211 and
								// changez211 here and changex2111 and changez2111 next, with the
								// same -4 to 5 range.
								int changex211 = generator.nextInt(10) - 4;
								int changez211 = generator.nextInt(10) - 4;

								{
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc1211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc1211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc2211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc2211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc3211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc3211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc4211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc4211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc5211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc5211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc6211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc6211, earthquake);
									// Sixth and last ray, on the x5, z5 cursor.
									int changex2111 = generator.nextInt(10) - 4;
									int changez2111 = generator.nextInt(10) - 4;
									{
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc122 = new Location(world, x5, y5, z5);
										world.createExplosion(loc122, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc222 = new Location(world, x5, y5, z5);
										world.createExplosion(loc222, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc322 = new Location(world, x5, y5, z5);
										world.createExplosion(loc322, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc422 = new Location(world, x5, y5, z5);
										world.createExplosion(loc422, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc522 = new Location(world, x5, y5, z5);
										world.createExplosion(loc522, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc622 = new Location(world, x5, y5, z5);
										world.createExplosion(loc622, earthquake);
									}
								}
							}
						}
					}
				}
			}
			else{
				player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
			}
		}
		// Volcano: a vent blast, three shaft blasts going down, a lava trench at the feet, and a
		// rain of falling lava with blasts.
		if (commandLabel.equalsIgnoreCase("Volcano")) {
			// This permission node is written Catastrophes.Volcano with a capital V, while the
			// tornado and earthquake nodes are all lower case.
			if(player.hasPermission("Catastrophes.Volcano")) {
				player.sendMessage(ChatColor.DARK_PURPLE + "You have summoned a Volcano!");
				Bukkit.broadcastMessage(player.getName() + " has summoned a Volcano!");
				int x = 0;  
				int y = 0;  
				int z = 0;
				x = player.getLocation().getBlockX();  
				y = player.getLocation().getBlockY();  
				z = player.getLocation().getBlockZ();
				World world = player.getWorld();
				// The vent blast uses the player's exact location rather than the block
				// coordinates read above.
				Location loc = player.getLocation();
				world.createExplosion(loc, volcano);
				Random generator = new Random();
				// Three shaft blasts follow, 5, 10 and 15 blocks below the feet, each shifted -2
				// to 2 on x and z (nextInt(5) - 2). The x and z shift is undone after each, so
				// every blast is offset from the player's column rather than from the previous
				// blast.
				int randomx = generator.nextInt(5) - 2;
				int randomz = generator.nextInt(5) - 2;
				x=x+randomx;
				z=z-randomz;
				y=y-5;  
				Location loc1 = new Location(world, x, y, z);
				world.createExplosion(loc1, volcano);
				x=x-randomx;//Back to normal
				z=z+randomz;//Back to normal
				y=y+5;//Back to normal
				int randomx1 = generator.nextInt(5) - 2;//Longer y axis
				int randomz1 = generator.nextInt(5) - 2;
				// This shaft blast and the next subtract the x offset and add the z offset, the
				// reverse of the first; as the range -2 to 2 is symmetric, the spread is the same.
				x=x-randomx1;
				z=z+randomz1;
				y=y-10;
				Location loc2 = new Location(world, x, y, z);
				world.createExplosion(loc2, volcano);
				x=x+randomx1;
				z=z-randomz1;
				y=y+10;
				int randomx2 = generator.nextInt(5) - 2;//Longer y axis still
				int randomz2 = generator.nextInt(5) - 2;
				x=x-randomx2;
				z=z+randomz2;
				y=y-15;
				Location loc3 = new Location(world, x, y, z);
				world.createExplosion(loc3, volcano);

				//LAVA PIT BUILD SECTION 2 OF VOLCANO//
				x=x+randomx2;
				z=z-randomz2;
				// a, b and c are the player's block; a1 (a + 3) and a2 (a - 3) bound the trench
				// along x, seven columns in all.
				int a = player.getLocation().getBlockX();
				int b = player.getLocation().getBlockY();


				int c = player.getLocation().getBlockZ();
				int a1 = player.getLocation().getBlockX();
				a1=a1+3;
				int a2 = player.getLocation().getBlockX();
				a2=a2-3;
				// +x half, x from a to a + 3: five lava blocks per x form a V across z, the centre
				// at b and the sides falling to b - 1 at c ± 1 and b - 2 at c ± 2. The centre
				// block is the one at the player's feet.
				for (int t = a; t <= a1; ++t)
				{
					Location temp = new Location(world, t, b, c);
					Location temp1 = new Location(world, t, b-1, c+1);
					Location temp2 = new Location(world, t, b-2, c+2);
					Location temp3 = new Location(world, t, b-1, c-1);
					Location temp4 = new Location(world, t, b-2, c-2);
					temp.getBlock().setType(Material.LAVA);
					temp1.getBlock().setType(Material.LAVA);
					temp2.getBlock().setType(Material.LAVA);
					temp3.getBlock().setType(Material.LAVA);
					temp4.getBlock().setType(Material.LAVA);

				}
				// -x half, x from a down to a - 3: the -z side falls as before but the +z side
				// rises to b + 1 and b + 2. Column a is filled by both loops and gets seven lava
				// blocks, so the trench holds 37 distinct blocks.
				for (int t1 = a; t1 >= a2; --t1)
				{
					Location temp = new Location(world, t1, b, c);
					Location temp1 = new Location(world, t1, b+1, c+1);
					Location temp2 = new Location(world, t1, b+2, c+2);
					Location temp3 = new Location(world, t1, b-1, c-1);
					Location temp4 = new Location(world, t1, b-2, c-2);
					temp.getBlock().setType(Material.LAVA);
					temp1.getBlock().setType(Material.LAVA);
					temp2.getBlock().setType(Material.LAVA);
					temp3.getBlock().setType(Material.LAVA);
					temp4.getBlock().setType(Material.LAVA);

				}
				// Boxed zero passed as the data byte to spawnFallingBlock, where it unboxes to
				// byte 0.
				Byte blockdata = 0;
				//Lava Run!//
				int t3 = 1;
				// Lava falls from 15 blocks above the feet; one drop comes straight down over the
				// player before the loop.
				int lavax = player.getLocation().getBlockX();
				int lavay = player.getLocation().getBlockY();
				lavay=lavay+15;
				int lavaz = player.getLocation().getBlockZ();
				Location drop = new Location(player.getWorld(), lavax, lavay, lavaz);
				drop.getWorld().spawnFallingBlock(drop, Material.LAVA, blockdata);
				int changex = generator.nextInt(17) - 8;
				int changez = generator.nextInt(17) - 8;
				// volcanol passes (75 by default): 4 x volcanol falling lava blocks and volcanol
				// blasts.
				while (t3 <= volcanol){
					// Each of the four drops gets a fresh -8 to 8 offset on x and z (nextInt(17) -
					// 8), which is undone right after. lavax and lavaz therefore stay on the
					// player's column, and the drops scatter within a 17 by 17 square around it
					// instead of wandering away.
					changex = generator.nextInt(17) - 8;
					changez = generator.nextInt(17) - 8;
					lavax += changex;
					lavaz -= changez;
					Location drop1 = new Location(player.getWorld(), lavax, lavay, lavaz);
					drop1.getWorld().spawnFallingBlock(drop1, Material.LAVA, blockdata);
					lavax -= changex;
					lavaz += changez;
					changex = generator.nextInt(17) - 8;
					changez = generator.nextInt(17) - 8;
					lavax += changex;
					lavaz -= changez;
					Location drop2 = new Location(player.getWorld(), lavax, lavay, lavaz);
					drop2.getWorld().spawnFallingBlock(drop2, Material.LAVA, blockdata);
					lavax -= changex;
					lavaz += changez;
					changex = generator.nextInt(17) - 8;
					changez = generator.nextInt(17) - 8;
					lavax += changex;
					lavaz -= changez;
					Location drop3 = new Location(player.getWorld(), lavax, lavay, lavaz);
					drop3.getWorld().spawnFallingBlock(drop3, Material.LAVA, blockdata);
					lavax -= changex;
					lavaz += changez;
					changex = generator.nextInt(17) - 8;
					changez = generator.nextInt(17) - 8;
					lavax += changex;
					lavaz -= changez;
					Location drop4 = new Location(player.getWorld(), lavax, lavay, lavaz);
					drop4.getWorld().spawnFallingBlock(drop4, Material.LAVA, blockdata);
					lavax -= changex;
					lavaz += changez;
					//Explosions
					int explodex = generator.nextInt(5) - 2;
					int explodez = generator.nextInt(5) - 2;
					lavay -= 5;
					lavax+=explodex;
					lavaz-=explodez;
					Location loc10 = new Location(player.getWorld(), lavax, lavay, lavaz);
					loc10.getWorld().createExplosion(loc10, volcano);
					lavax-=explodex;
					lavaz+=explodez;
					lavay+=5;
					t3++;
				}



			}
			else{
				player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
			}
		}
		// Tsunami: one fixed-power blast and a flat slab of water above the player.
		if (commandLabel.equalsIgnoreCase("Tsunami")) {
			// The help text marks this command deprecated, but it still runs for anyone holding
			// the Catastrophes.Tsunami node.
			if(player.hasPermission("Catastrophes.Tsunami")) {
				player.sendMessage(ChatColor.BLUE + "You have summoned a Tsunami!");
				Bukkit.broadcastMessage(player.getName() + " has summoned a Tsunami!");
				// x and z become the far corner (+10, +10) and, below, x1 and z1 the near corner
				// (-10, -10), so the slab covers 21 by 21 = 441 columns in one layer, 10 blocks
				// above the feet.
				int x = player.getLocation().getBlockX();
				int y = player.getLocation().getBlockY();
				int z = player.getLocation().getBlockZ();
				x = x + 10;
				z = z + 10;
				World world = player.getWorld();
				Location loc = player.getLocation();
				Random generator = new Random();
				int randomx = generator.nextInt(5) - 2;
				int randomz = generator.nextInt(5) - 2;
				randomx++;
				randomz++;
				// Power 6 blast at the player's exact location, fixed rather than taken from the
				// config.
				world.createExplosion(loc, 6);
				int x1 = player.getLocation().getBlockX();
				int z1 = player.getLocation().getBlockZ();
				x1 = x1 - 10;
				z1 = z1  - 10;
				y = y + 10;
				for (int a = x1; a <= x; a++){  
					for (int b = z1; b <= z; b++){ 
						// Both outcomes of the 1-or-2 draw place water, so all 441 cells are
						// filled whatever comes up.
						randomx = generator.nextInt(2) + 1;
						if (randomx == 1){
							Location temp = new Location(world, a, y, b);
							temp.getBlock().setType(Material.WATER);

						}
						else if(randomx == 2){
							Location temp = new Location(world, a, y, b);
							temp.getBlock().setType(Material.WATER);
						}

					}
				}
			}
			else{
				player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
			}
		}
		// Supernova: a walking cloud of primed TNT, snowballs and blasts 15 blocks up.
		if (commandLabel.equalsIgnoreCase("Supernova")) {
			if(player.hasPermission("Catastrophes.Supernova")) {
				player.sendMessage(ChatColor.GOLD + "You have summoned a Supernova!");
				Bukkit.broadcastMessage(player.getName() + " has summoned a Supernova!");
				//X,Y,Z//
				int x = player.getLocation().getBlockX();  
				// Spawns happen 15 blocks above the feet; the centre x, z starts on the player's
				// block and then walks every pass.
				int y = player.getLocation().getBlockY();  
				y = y + 15;
				int z = player.getLocation().getBlockZ();
				World world = player.getWorld();
				Location loc = player.getLocation();
				// Power 7 blast at the player before the loop, fixed rather than taken from the
				// config.
				world.createExplosion(loc, 7);
				Random generator = new Random();
				int cx = generator.nextInt(11) - 5;
				int cz = generator.nextInt(11) - 5;
				int t1 = 0;
				// Runs supernova + 1 times because t1 starts at 0 and the test is <=, so the
				// default 50 gives 51 passes, 102 primed TNT, 153 snowballs and 51 power 4 blasts.
				// A negative value gives no passes.
				while (t1 <= supernova){
					cx = generator.nextInt(11) - 5;
					cz = generator.nextInt(11) - 5;
					// First TNT point: a -5 to 5 step (nextInt(11) - 5) applied as x + cx and z -
					// cz, and this step is kept. The second TNT point is one block further on both
					// axes.
					x = x + cx;
					z = z - cz;
					Location temp = new Location(world, x, y, z);
					x = x + 1;
					z = z + 1;
					Location temp1 = new Location(world, x, y, z);
					// Each snowball point is a -10 to 10 offset (nextInt(21) - 10) applied as x -
					// cx and z + cz, then taken back at once, so the three snowballs scatter
					// around the second TNT point.
					cx = generator.nextInt(21) - 10;
					cz = generator.nextInt(21) - 10;
					x = x - cx;
					z = z + cz;
					Location temp5 = new Location(world, x, y, z);
					x = x + cx;
					z = z - cz;
					cx = generator.nextInt(21) - 10;
					cz = generator.nextInt(21) - 10;
					x = x - cx;
					z = z + cz;
					Location temp3 = new Location(world, x, y, z);
					x = x + cx;
					z = z - cz;
					cx = generator.nextInt(21) - 10;
					cz = generator.nextInt(21) - 10;
					x = x - cx;
					z = z + cz;
					Location temp4 = new Location(world, x, y, z);
					x = x + cx;
					z = z - cz;
					// This last offset is applied and not taken back, while the -1 on both axes
					// cancels the earlier +1; the blast goes 5 below that point, then the same
					// offset is applied again. From x 100, a first step of 3 and a last draw of 4
					// put the TNT at 103 and 104, the blast at 99 and the next start at 95.
					cx = generator.nextInt(21) - 10;
					cz = generator.nextInt(21) - 10;
					x = x - cx;
					z = z + cz;
					x = x - 1;
					z = z - 1;
					// Nothing is spawned until all five points are fixed; TNTPrimed entities are
					// already lit and go off later on their own fuses, after this handler has
					// returned.
					world.spawn(temp5, Snowball.class);
					world.spawn(temp4, Snowball.class);
					world.spawn(temp3, Snowball.class);
					world.spawn(temp1, TNTPrimed.class);
					world.spawn(temp, TNTPrimed.class);
					// y drops by 5 only for the blast point and is restored, so every pass spawns
					// at the same height.
					y = y - 5;
					Location temp2 = new Location(world, x, y, z);
					world.createExplosion(temp2, 4);
					y = y + 5;
					x = x - cx;
					z = z + cz;
					t1++;

				}

			}
			else{
				player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
			}
		}
		// Vortex: blasts with falling blocks thrown from every cell of a box around the player.
		if (commandLabel.equalsIgnoreCase("Vortex")) {
			// Unlike the other catastrophes, the vortex sends no message and no broadcast.
			if(player.hasPermission("Catastrophes.Vortex")) {
				//Corner starting x,y,z coords//
				int x = player.getLocation().getBlockX();
				int y = player.getLocation().getBlockY();
				int z = player.getLocation().getBlockZ();
				// The box runs from -4 to +4 around the player on x and z and from -2 to +2 on y:
				// 9 × 9 × 5 = 405 cells. Each cell gets one blast and one falling block, all
				// within this call.
				x = x - 4;
				y = y - 2;
				z = z - 4;
				int x1 = player.getLocation().getBlockX();
				int y1 = player.getLocation().getBlockY();
				y1 = y1 + 2;
				int z1 = player.getLocation().getBlockZ();
				x1 = x1 + 4;
				z1 = z1 + 4;
				World world = player.getWorld();
				Byte blockdata = 0;
				for (int a = x; a <= x1; a++){
					for (int c = z; c <= z1; c++){
						for (int b = y; b <= y1; b++){
							// A new Random is built for every cell. d and f move the point -10 to
							// 10 on x and z from the cell, so points land anywhere from 14 blocks
							// one side of the player to 14 the other, a 29-wide square.
							Random generator = new Random();
							int random = generator.nextInt(21) - 10;
							int random1 = generator.nextInt(21) - 10;
							int d = a + random;
							int f = c + random1;
							// b is the loop counter itself. It is raised to place the blast five
							// blocks above the cell and must go back down before the next pass, or
							// the height loop would skip layers.
							b = b + 5;
							Location temp1 = new Location(world, d, b, f);
							world.createExplosion(temp1, vortex);
							b = b - 5;
							// dec is 1 to 5, so one of the five branches always runs: dirt has two
							// of the five chances, and stone, grass and water one each. The block
							// falls from the blast point, five above the cell.
							int dec = generator.nextInt(5) +1;
							if (dec == 1){
								world.spawnFallingBlock(temp1, Material.STONE, blockdata);
							}
							else if (dec == 2){
								world.spawnFallingBlock(temp1, Material.DIRT, blockdata);
							}
							else if (dec == 3){
								world.spawnFallingBlock(temp1, Material.GRASS, blockdata);
							}
							else if (dec == 4){
								world.spawnFallingBlock(temp1, Material.WATER, blockdata);
							}
							else if (dec == 5){
								world.spawnFallingBlock(temp1, Material.DIRT, blockdata);
							}
							else{
								return false;
							}

						}
					}
				}
			}
			else{
				player.sendMessage(ChatColor.DARK_RED + "You don't have the permission to do this.");
			}
		}
		// Every label, handled or not, ends here with true, so Bukkit does not print the command's
		// usage text.
		return true;
	}
	/**
	 * Called for each PlayerMoveEvent, so how many catastrophes occur grows with how much players
	 * move; nothing happens while natspawn is off.
	 */
	@EventHandler
	public void naturalspawn(PlayerMoveEvent event){
		if(natspawn == true){
			Player player = event.getPlayer();
			Random ran = new Random();
			// One draw from 0 to 2499: 0 starts a tornado and 1 an earthquake, each with a 1 in
			// 2500 chance per move event, and the other 2498 values do nothing. The same ran also
			// supplies the tornado's offset, from the worker thread.
			int in = ran.nextInt(2500);
			if(in == 0){
				// Same layout as the Tornado command: seventeen columns with the same drift, tilts
				// and power steps, but no permission check and no messages.
				getServer().getScheduler().runTaskAsynchronously(this, () -> {
				int x = 0;
				int y = 0;
				int z = 0;
				// The tornado is centred up to 49 blocks from the player on x and z (nextInt(99) -
				// 49 gives -49 to 49), at the height of the player's feet plus one.
				x = player.getLocation().getBlockX() + ran.nextInt(99) - 49;
				y = player.getLocation().getBlockY();
				z = player.getLocation().getBlockZ() + ran.nextInt(99) - 49;
				World world = player.getWorld();
				y++;
				Location loc = new Location(world, x, y, z);
				getServer().getScheduler().runTask(this, () -> {
				world.createExplosion(loc, tornado);
				});
				Random generator = new Random(); 
				int random = generator.nextInt(10) - 4;
				int random1 = generator.nextInt(3) - 1;
				int random2 = generator.nextInt(3) - 1;
				int random3 = generator.nextInt(3) - 1;
				z = z + random;
				x = x + random;
				Location loc3 = new Location(world, x, y, z);  x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc2 = new Location(world, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc1 = new Location(world, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc4 = new Location(world, x, y, z);            
				getServer().getScheduler().runTask(this, () -> {
				world.createExplosion(loc4, tornado);
				world.createExplosion(loc3, tornado);       
				world.createExplosion(loc2, tornado);
				world.createExplosion(loc1, tornado);
				});
				y = y - 12;
				try{
					// Waits 250 ms between columns on the worker thread of the tornado. An
					// interrupt cuts the wait short and is swallowed.
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				// Second column, drifted by a fresh -4 to 5 pair as in the command version.
				int xchange = generator.nextInt(10) - 4;
				int zchange = generator.nextInt(10) - 4;
				x = x + xchange;
				z = z - zchange;
				World world1 = world;
				Location loc11 = new Location(world1, x, y, z);
				getServer().getScheduler().runTask(this, () -> {
				world1.createExplosion(loc11, tornado);
				});
				z = z + random;
				x = x + random;
				Location loc31 = new Location(world1, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc21 = new Location(world1, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc111 = new Location(world1, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc41 = new Location(world1, x, y, z);            
				getServer().getScheduler().runTask(this, () -> {
				world1.createExplosion(loc41, tornado);
				world1.createExplosion(loc31, tornado);       
				world1.createExplosion(loc21, tornado);
				world1.createExplosion(loc111, tornado);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange1 = generator.nextInt(10) - 4;
				int zchange1 = generator.nextInt(10) - 4;
				x = x + xchange1;
				z = z - zchange1;
				World world11 = world;
				// Same unreversed y++ as in the command: from the third column on, the tornado
				// stands one block higher.
				y++;
				Location loc1111 = new Location(world11, x, y, z);
				getServer().getScheduler().runTask(this, () -> {
				world11.createExplosion(loc1111, tornado);
				});
				z = z + random;
				x = x + random;
				Location loc311 = new Location(world11, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc211 = new Location(world11, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc11111 = new Location(world11, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc411 = new Location(world11, x, y, z);            
				getServer().getScheduler().runTask(this, () -> {
				world11.createExplosion(loc411, tornado);
				world11.createExplosion(loc311, tornado);       
				world11.createExplosion(loc211, tornado);
				world11.createExplosion(loc11111, tornado);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange11 = generator.nextInt(10) - 4;
				int zchange11 = generator.nextInt(10) - 4;
				x = x + xchange11;
				z = z - zchange11;
				World world111 = world;
				Location loc111111 = new Location(world111, x, y, z);
				getServer().getScheduler().runTask(this, () -> {
				// Fourth column, the first at tornado + 1.
				world111.createExplosion(loc111111, tornado + 1);
				});
				z = z + random;
				x = x + random;
				Location loc3111 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc2111 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc1111111 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc4111 = new Location(world111, x, y, z);         
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc4111, tornado + 1);
				world111.createExplosion(loc3111, tornado + 1);       
				world111.createExplosion(loc2111, tornado + 1);
				world111.createExplosion(loc1111111, tornado + 1);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				// From here on columns have no separate base blast; the nine columns from this one
				// use tornado + 2.
				int xchange111 = generator.nextInt(10) - 4;
				int zchange111 = generator.nextInt(10) - 4;
				x = x + xchange111;
				z = z - zchange111;
				z = z + random;
				x = x + random;
				Location loc31111 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc21111 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc11111111 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc41111 = new Location(world111, x, y, z);         
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc41111, tornado + 2);
				world111.createExplosion(loc31111, tornado + 2);       
				world111.createExplosion(loc21111, tornado + 2);
				world111.createExplosion(loc11111111, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange2 = generator.nextInt(10) - 4;
				int zchange2 = generator.nextInt(10) - 4;
				x = x + xchange2;
				z = z - zchange2;
				z = z + random;
				x = x + random;
				Location loc7 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc10 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7, tornado + 2);
				world111.createExplosion(loc8, tornado + 2);       
				world111.createExplosion(loc9, tornado + 2);
				world111.createExplosion(loc10, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange3 = generator.nextInt(10) - 4;
				int zchange3 = generator.nextInt(10) - 4;
				x = x + xchange3;
				z = z - zchange3;
				z = z + random;
				x = x + random;
				Location loc71 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc81 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc91 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc71, tornado + 2);
				world111.createExplosion(loc81, tornado + 2);       
				world111.createExplosion(loc91, tornado + 2);
				world111.createExplosion(loc101, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange4 = generator.nextInt(10) - 4;
				int zchange4 = generator.nextInt(10) - 4;
				x = x + xchange4;
				z = z - zchange4;
				z = z + random;
				x = x + random;
				Location loc77 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc88 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc99 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc1010 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc77, tornado + 2);
				world111.createExplosion(loc88, tornado + 2);       
				world111.createExplosion(loc99, tornado + 2);
				world111.createExplosion(loc1010, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange5 = generator.nextInt(10) - 4;
				int zchange5 = generator.nextInt(10) - 4;
				x = x + xchange5;
				z = z - zchange5;
				z = z + random;
				x = x + random;
				Location loc717 = new Location(world111, x, y, z);

				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc818 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc919 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc10110 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc717, tornado + 2);
				world111.createExplosion(loc818, tornado + 2);       
				world111.createExplosion(loc919, tornado + 2);
				world111.createExplosion(loc10110, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange6 = generator.nextInt(10) - 4;
				int zchange6 = generator.nextInt(10) - 4;
				x = x + xchange6;
				z = z - zchange6;
				z = z + random;
				x = x + random;
				Location loc7171 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8181 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9191 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101101 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7171, tornado + 2);
				world111.createExplosion(loc8181, tornado + 2);       
				world111.createExplosion(loc9191, tornado + 2);
				world111.createExplosion(loc101101, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange7 = generator.nextInt(10) - 4;
				int zchange7 = generator.nextInt(10) - 4;
				x = x + xchange7;
				z = z - zchange7;
				z = z + random;
				x = x + random;
				Location loc7172 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8182 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9192 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101102 = new Location(world111, x, y, z);        
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7172, tornado + 2);
				world111.createExplosion(loc8182, tornado + 2);       
				world111.createExplosion(loc9192, tornado + 2);
				world111.createExplosion(loc101102, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange8 = generator.nextInt(10) - 4;
				int zchange8 = generator.nextInt(10) - 4;
				x = x + xchange8;
				z = z - zchange8;
				z = z + random;
				x = x + random;
				Location loc7173 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8183 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9193 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101103 = new Location(world111, x, y, z);         
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7173, tornado + 2);
				world111.createExplosion(loc8183, tornado + 2);       
				world111.createExplosion(loc9193, tornado + 2);
				world111.createExplosion(loc101103, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange9 = generator.nextInt(10) - 4;
				int zchange9 = generator.nextInt(10) - 4;
				x = x + xchange9;
				z = z - zchange9;
				z = z + random;
				x = x + random;
				Location loc7174 = new Location(world111, x, y, z);
				x = x + random1; 
				z = z - random1;  y = y + 4;
				Location loc8184 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9194 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101104 = new Location(world111, x, y, z);         
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7174, tornado + 2);
				world111.createExplosion(loc8184, tornado + 2);       
				world111.createExplosion(loc9194, tornado + 2);
				world111.createExplosion(loc101104, tornado + 2);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange10 = generator.nextInt(10) - 4;
				int zchange10 = generator.nextInt(10) - 4;
				x = x + xchange10;
				z = z - zchange10;
				z = z + random;
				x = x + random;
				Location loc7175 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8185 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9195 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101105 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				// Fourteenth column drops back to tornado + 1.
				world111.createExplosion(loc7175, tornado + 1);
				world111.createExplosion(loc8185, tornado + 1);       
				world111.createExplosion(loc9195, tornado + 1);
				world111.createExplosion(loc101105, tornado + 1);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange12 = generator.nextInt(10) - 4;
				int zchange12 = generator.nextInt(10) - 4;
				x = x + xchange12;
				z = z - zchange12;
				z = z + random;
				x = x + random;
				Location loc7176 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8186 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9196 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101106 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				// The last three columns use the plain configured power.
				world111.createExplosion(loc7176, tornado);
				world111.createExplosion(loc8186, tornado);       
				world111.createExplosion(loc9196, tornado);
				world111.createExplosion(loc101106, tornado);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange13 = generator.nextInt(10) - 4;
				int zchange13 = generator.nextInt(10) - 4;
				x = x + xchange13;
				z = z - zchange13;
				z = z + random;
				x = x + random;
				Location loc7177 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8187 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9197 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101107 = new Location(world111, x, y, z);           
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7177, tornado);
				world111.createExplosion(loc8187, tornado);       
				world111.createExplosion(loc9197, tornado);
				world111.createExplosion(loc101107, tornado);
				});
				y = y - 12;
				try{
					Thread.sleep(250);
				} 
				catch(InterruptedException e)
				{
				}
				int xchange14 = generator.nextInt(10) - 4;
				int zchange14 = generator.nextInt(10) - 4;
				x = x + xchange14;
				z = z - zchange14;
				z = z + random;
				x = x + random;
				Location loc7178 = new Location(world111, x, y, z);
				x = x + random1;
				z = z - random1;  y = y + 4;
				Location loc8188 = new Location(world111, x, y, z);
				x = x + random2;          
				z = z - random2;  y = y + 4;
				Location loc9198 = new Location(world111, x, y, z);
				x = x + random3;
				z = z - random3;  y = y + 4;
				Location loc101108 = new Location(world111, x, y, z);          
				getServer().getScheduler().runTask(this, () -> {
				world111.createExplosion(loc7178, tornado);
				world111.createExplosion(loc8188, tornado);       
				world111.createExplosion(loc9198, tornado);
				world111.createExplosion(loc101108, tornado);
				});
				y = y - 12;
				});
			}
			// An earthquake like the command's, run on the main thread inside this event call,
			// except that each of the six rays starts from its own random point within 49 blocks
			// of the player on x and z. Every coordinate gets its own draw, while every y stays at
			// the player's feet.
			if(in == 1){
				int x = 0;  
				int y = 0;  
				int z = 0;
				x = player.getLocation().getBlockX() + ran.nextInt(99) - 49;
				y = player.getLocation().getBlockY();
				z = player.getLocation().getBlockZ() + ran.nextInt(99) - 49;
				int x1 = 0;  
				int y1 = 0;  
				int z1 = 0;
				x1 = player.getLocation().getBlockX() + ran.nextInt(99) - 49;
				y1 = player.getLocation().getBlockY();
				z1 = player.getLocation().getBlockZ() + ran.nextInt(99) - 49;
				int x2 = 0;  
				int y2 = 0;  
				int z2 = 0;
				x2 = player.getLocation().getBlockX() + ran.nextInt(99) - 49;
				y2 = player.getLocation().getBlockY();
				z2 = player.getLocation().getBlockZ() + ran.nextInt(99) - 49;
				int x3 = 0;  
				int y3 = 0;  
				int z3 = 0;
				x3 = player.getLocation().getBlockX() + ran.nextInt(99) - 49;
				y3 = player.getLocation().getBlockY();
				z3 = player.getLocation().getBlockZ() + ran.nextInt(99) - 49;
				int x4 = 0;  
				int y4 = 0;  
				int z4 = 0;
				x4 = player.getLocation().getBlockX() + ran.nextInt(99) - 49;
				y4 = player.getLocation().getBlockY();
				z4 = player.getLocation().getBlockZ() + ran.nextInt(99) - 49;
				int x5 = 0;  
				int y5 = 0;  
				int z5 = 0;
				x5 = player.getLocation().getBlockX() + ran.nextInt(99) - 49;
				y5 = player.getLocation().getBlockY();
				z5 = player.getLocation().getBlockZ() + ran.nextInt(99) - 49;
				World world = player.getWorld();
				// The two earthquake + 1 centre blasts go at the first ray's start point, not at
				// the player.
				Location loc = new Location(world, x, y, z);
				world.createExplosion(loc, earthquake + 1);
				world.createExplosion(loc, earthquake + 1);
				// BOX 1//
				Random generator = new Random();
				//increasing x
				int changex = generator.nextInt(10) - 4;
				// From here the rays walk exactly as in the Earthquake command: six steps of a -4
				// to 5 changex, changez pair per ray, 38 blasts in all.
				int changez = generator.nextInt(10) - 4;
				{
					x = x + changex;
					z = z - changez;
					Location loc1 = new Location(world, x, y, z);
					world.createExplosion(loc1, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc2 = new Location(world, x, y, z);
					world.createExplosion(loc2, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc3 = new Location(world, x, y, z);
					world.createExplosion(loc3, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc4 = new Location(world, x, y, z);
					world.createExplosion(loc4, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc5 = new Location(world, x, y, z);
					world.createExplosion(loc5, earthquake);
					//increases x
					x = x + changex;
					z = z - changez;
					Location loc6 = new Location(world, x, y, z);
					world.createExplosion(loc6, earthquake);

					//BOX 2//
					changex = generator.nextInt(10) - 4;
					// Second ray, fresh step, walking from its own start x1, z1.
					changez = generator.nextInt(10) - 4;
					{
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc11 = new Location(world, x1, y1, z1);
						world.createExplosion(loc11, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc21 = new Location(world, x1, y1, z1);
						world.createExplosion(loc21, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc31 = new Location(world, x1, y1, z1);
						world.createExplosion(loc31, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc41 = new Location(world, x1, y1, z1);
						world.createExplosion(loc41, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc51 = new Location(world, x1, y1, z1);
						world.createExplosion(loc51, earthquake);
						//increases x1
						x1 = x1 + changex;
						z1 = z1 - changez;
						Location loc61 = new Location(world, x1, y1, z1);
						world.createExplosion(loc61, earthquake);

						//BOX 3//
						changex = generator.nextInt(10) - 4;
						// Third ray, from x2, z2.
						changez = generator.nextInt(10) - 4;
						{
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc12 = new Location(world, x2, y2, z2);
							world.createExplosion(loc12, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc22 = new Location(world, x2, y2, z2);
							world.createExplosion(loc22, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc32 = new Location(world, x2, y2, z2);
							world.createExplosion(loc32, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc42 = new Location(world, x2, y2, z2);
							world.createExplosion(loc42, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc52 = new Location(world, x2, y2, z2);
							world.createExplosion(loc52, earthquake);
							//increases x2
							x2 = x2 + changex;
							z2 = z2 - changez;
							Location loc62 = new Location(world, x2, y2, z2);
							world.createExplosion(loc62, earthquake);

							//BOX 4//
							changex = generator.nextInt(10) - 4;
							// Fourth ray, from x3, z3.
							changez = generator.nextInt(10) - 4;
							{
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc121 = new Location(world, x3, y3, z3);
								world.createExplosion(loc121, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc221 = new Location(world, x3, y3, z3);
								world.createExplosion(loc221, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc321 = new Location(world, x3, y3, z3);
								world.createExplosion(loc321, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc421 = new Location(world, x3, y3, z3);
								world.createExplosion(loc421, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc521 = new Location(world, x3, y3, z3);
								world.createExplosion(loc521, earthquake);
								//increases x3
								x3 = x3 + changex;
								z3 = z3 - changez;
								Location loc621 = new Location(world, x3, y3, z3);
								world.createExplosion(loc621, earthquake);
								// Rays five and six use their own step variables and start from
								// x4, z4 and x5, z5.
								int changex211 = generator.nextInt(10) - 4;
								int changez211 = generator.nextInt(10) - 4;

								{
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc1211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc1211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc2211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc2211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc3211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc3211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc4211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc4211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc5211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc5211, earthquake);
									//increases x4
									x4 = x4 + changex211;
									z4 = z4 - changez211;
									Location loc6211 = new Location(world, x4, y4, z4);
									world.createExplosion(loc6211, earthquake);
									int changex2111 = generator.nextInt(10) - 4;
									int changez2111 = generator.nextInt(10) - 4;
									{
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc122 = new Location(world, x5, y5, z5);
										world.createExplosion(loc122, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc222 = new Location(world, x5, y5, z5);
										world.createExplosion(loc222, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc322 = new Location(world, x5, y5, z5);
										world.createExplosion(loc322, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc422 = new Location(world, x5, y5, z5);
										world.createExplosion(loc422, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc522 = new Location(world, x5, y5, z5);
										world.createExplosion(loc522, earthquake);
										//increases x5
										x5 = x5 + changex2111;
										z5 = z5 - changez2111;
										Location loc622 = new Location(world, x5, y5, z5);
										world.createExplosion(loc622, earthquake);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
