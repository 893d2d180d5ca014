// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit;

/** In a string, a colour is the section sign followed by its code character. */
public enum ChatColor {
    DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), AQUA('b'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
