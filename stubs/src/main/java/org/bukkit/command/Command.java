// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit.command;

/** A command that plugin.yml declares. */
public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
