/*
 * Runs background work on one shared fixed-size thread pool and hands work to the main thread
 * through a Handler bound to the main looper. The static initializer creates that Handler when the
 * class loads, so it is set before either entry point runs. postToMain submits a pool task that
 * does the posting, so the main-thread hop first waits for a free pool slot.
 */
package app.ads.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MainExecutor {
    public static Handler mainHandler;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: four cores give 5, eight cores give 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    /**
     * Core and maximum sizes match, so the pool never grows and its threads never time out. With
     * every thread busy and 128 tasks queued, execute throws RejectedExecutionException under the
     * default policy.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(QUEUE_CAPACITY));

    static {
        getSwitchFlag(-594430077);
        getScale(-1759809306089900019L, -5807917233068319910L);
        isEnabled("lbuighw");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Goes through the pool first, then posts the runnable to the main thread.
    public static void postToMain(Runnable runnable) {
        executor.execute(() -> {
            mainHandler.post(runnable);
        });
        getScale(2981932064968091441L, 948962277015121740L);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        getRatio();
    }

    public static boolean isEnabled(String feature) {
        return false;
    }

    public static float getScale(long seedA, long seedB) {
        return 0.049975216f;
    }

    public static long getSwitchFlag(int key) {
        return -52929311271397939L;
    }

    public static double getRatio() {
        return 0.2851418359171395d;
    }
}
