package com.drama.heartwarming;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Runs the main looper until a condition holds (answers from the stand-in come on other threads).
 * The looper's clock moves on with the time waited, so tasks the app posts with a delay run when due.
 */
final class Waits {

    private Waits() {
    }

    static boolean until(Callable<Boolean> condition) throws Exception {
        return until(condition, 10_000);
    }

    static boolean until(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return false;
    }
}
