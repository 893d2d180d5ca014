// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit;

/** The running server, as the host sets it, and its broadcast to every player. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server running) {
        server = running;
    }

    public static int broadcastMessage(String message) {
        server.getWorld().record("[Broadcast] " + message);
        return 1;
    }
}
