/*
 * Hands background work to one process-wide cached executor whose threads come from
 * NamedThreadFactory.
 */
package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池：post 的任务在池中的线程上按提交顺序开始执行。
 */
public final class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new NamedThreadFactory("pool"));

    private ThreadPool() {
    }

    public static void post(Runnable runnable) {
        // A null task is dropped here, so it never reaches the executor.
        if (runnable != null) {
            EXECUTOR.execute(runnable);
        }
    }
}
