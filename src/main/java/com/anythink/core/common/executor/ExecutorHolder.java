/*
 * Holds static state shared by the executor package: one Executor, a dispatcher and a buffer size.
 * getExecutor returns the executor set through setExecutor or, if none was set yet, creates a
 * cached pool on first use.
 */
package com.anythink.core.common.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {

    /**
     * volatile lets the unlocked first check in getExecutor see a fully published executor.
     */
    static volatile Executor executor;
    static com.anythink.core.common.thread.executor.dispatch.Dispatcher dispatcher = new DefaultDispatcher();

    static int bufferSize = 4096;

    private ExecutorHolder() {
    }

    // Accepts only sizes between 2048 and 65535; anything else is ignored.
    private static void setBufferSize(int size) {
        if (size < 2048 || size > 65535) return;
        bufferSize = size;
    }

    public static void setDispatcher(com.anythink.core.common.thread.executor.dispatch.Dispatcher dispatcher) {
        ExecutorHolder.dispatcher = dispatcher;
    }


    public static void setExecutor(Executor executor) {
        // A null argument keeps the current executor.
        if (executor != null) {
            ExecutorHolder.executor = executor;
        }
    }

    // Lazily creates a cached thread pool unless one was set before.
    static Executor getExecutor() {
        if (executor == null) {
            synchronized (ExecutorHolder.class) {
                // Checking again inside the lock stops two threads that both saw null from each
                // creating a pool.
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }

}
