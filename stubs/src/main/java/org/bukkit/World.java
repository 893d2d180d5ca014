// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

/**
 * No terrain, physics or entities: the world prints one line for each thing that happens in it
 * and keeps these lines as records.
 */
public class World {
    private final String name;
    private final List<String> records = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getRecords() {
        return records;
    }

    public void record(String line) {
        System.out.println(line);
        records.add(line);
    }

    public boolean createExplosion(Location location, float power) {
        record("explosion " + location + " power " + power);
        return true;
    }

    public void spawnFallingBlock(Location location, Material material, byte data) {
        record("falling " + location + " " + material);
    }

    public void spawn(Location location, Class<?> type) {
        record("spawn " + location + " " + type.getSimpleName());
    }
}
