/*
 * Runs work on a shared fixed-size thread pool and can hand results back to the Android main
 * thread through a Handler. The static block builds the pool before MAIN_HANDLER, and postToMain
 * needs both: it first hops onto the pool, then posts the runnable to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步执行工具。
 */
public class AsyncRunner {

    /**
     * 主线程Handler。
     */
    public static Handler MAIN_HANDLER;

    /**
     * 异步执行线程池。
     */
    private final static ThreadPoolExecutor EXECUTOR;

    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;

    static {
        warmUp();
        // At least five threads: 4 cores give max(4,5)=5 and 8 cores give 8. Core and maximum
        // sizes are equal, so the 30-second keep-alive never retires a thread. Once 128 tasks are
        // queued and all threads are busy, the default policy throws RejectedExecutionException.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        warmUp();
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static void warmUp() {

    }

    /**
     * 执行任务的异步逻辑。
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        warmUp();
    }

    /**
     * 异步投递到主线程。
     */
    public static void postToMain(final Runnable runnable) {
        // The runnable itself always runs on the main thread. Routing through the pool means it
        // waits behind queued tasks and can be rejected when the queue is full.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(runnable));
    }

}
