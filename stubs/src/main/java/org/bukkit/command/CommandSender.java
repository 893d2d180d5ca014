// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
