package dev.draravex.watcher.taskscheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each scheduled task once, on the tick() call when its delay in ticks has passed.
 */
public class TaskScheduler {
    private record ScheduledTask(long runAt, Runnable task) {}

    private final List<ScheduledTask> tasks = new ArrayList<>();
    private long currentTick;

    public void schedule(Runnable task, int delayTicks) {
        tasks.add(new ScheduledTask(currentTick + delayTicks, task));
    }

    public void tick() {
        currentTick++;
        List<ScheduledTask> due = tasks.stream().filter(t -> t.runAt() <= currentTick).toList();
        tasks.removeAll(due);
        due.forEach(t -> t.task().run());
    }
}
