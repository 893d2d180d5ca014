// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** A player; an operator holds every permission node, and no one else holds any. */
public class Player implements CommandSender {
    private final String name;
    private Location location;
    private boolean op;

    public Player(String name, Location location, boolean op) {
        this.name = name;
        this.location = location;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location destination) {
        location = destination;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void setOp(boolean value) {
        op = value;
    }

    public boolean hasPermission(String node) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        getWorld().record("[" + name + "] " + message);
    }
}
