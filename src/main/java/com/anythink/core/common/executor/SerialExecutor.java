/*
 * Runs tasks one after another on the executor from ExecutorHolder. execute starts a task at once
 * when none is active and otherwise parks it in the single pending slot. Each task's finally block
 * calls scheduleNext, so the chain continues even if a task throws.
 */
package com.anythink.core.common.executor;

import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {

    private Runnable activeTask;

    private Runnable pendingTask;

    // Runs one task at a time; while a task runs, only a single pending task is kept
    // and further submissions are dropped.
    @Override
    public final synchronized void execute(Runnable r) {
        if (activeTask == null) {
            activeTask = () -> {
                try {
                    r.run();
                } finally {
                    scheduleNext();
                }
            };

            ExecutorHolder.getExecutor().execute(activeTask);
        } else {
            if (pendingTask == null) {
                pendingTask = wrapTask(r);
            }
        }
    }

    private Runnable wrapTask(Runnable r) {
        return () -> {
            try {
                r.run();
            } finally {
                scheduleNext();
            }
        };
    }

    /**
     * It locks the same monitor as execute, so a finishing task and a new submission cannot both
     * find an empty slot and run two tasks at once.
     */
    private synchronized void scheduleNext() {
        activeTask = pendingTask;
        pendingTask = null;
        if (activeTask != null) {
            ExecutorHolder.getExecutor().execute(activeTask);
        }
    }
}
