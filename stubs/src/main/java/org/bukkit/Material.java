// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit;

public enum Material {
    STONE, DIRT, GRASS, WATER, LAVA
}
