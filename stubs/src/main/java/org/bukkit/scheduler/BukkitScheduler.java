// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit.scheduler;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs a task on the main thread at its next tick, or at once on a thread of its own. */
public class BukkitScheduler {
    private final Queue<Runnable> mainThreadTasks = new ConcurrentLinkedQueue<>();
    private final List<Thread> asyncTasks = new CopyOnWriteArrayList<>();

    public void runTask(JavaPlugin plugin, Runnable task) {
        mainThreadTasks.add(task);
    }

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        Thread thread = new Thread(task);
        asyncTasks.add(thread);
        thread.start();
    }

    /** One tick of the main thread: runs the tasks handed to it before the tick. */
    public void tick() {
        for (int left = mainThreadTasks.size(); left > 0; left--) {
            mainThreadTasks.remove().run();
        }
    }

    /** True while an asynchronous task runs or a task waits for the main thread. */
    public boolean isBusy() {
        asyncTasks.removeIf(thread -> !thread.isAlive());
        return !asyncTasks.isEmpty() || !mainThreadTasks.isEmpty();
    }
}
