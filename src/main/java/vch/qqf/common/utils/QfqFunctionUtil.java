/*
 * Offers two ways to drop repeated actions: setClickEvent keeps the last accepted click time
 * inside each view's own listener, and throttle keeps a shared time per key in a weak map guarded
 * by a lock. Both measure with elapsedRealtime, so wall-clock changes do not shift the intervals.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 点击与防抖工具。
 */
public class QfqFunctionUtil {

    /**
     * 两次点击的最小间隔，间隔内的点击被忽略。
     */
    private static final long CLICK_INTERVAL = 500L;

    /**
     * Weak keys let a key object be collected along with its timestamp; keys are matched by
     * equals, so equal strings share one window.
     */
    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * 给 view 设置点击事件；同一个 view 在 500ms 内的重复点击只执行一次。view 为 null 时不处理。
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Zero means no click yet, so the first click always runs.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Example: clicks at 1000ms and 1300ms, the second is dropped and lastClick stays
                // 1000; a third at 1500ms runs because 500 is not less than 500.
                if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * 同一 key 在 interval 毫秒内只执行第一次调用，之后的调用被丢弃。
     */
    public static void throttle(Object key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < interval) {
                return;
            }
            // The time is stored before the action runs, and the action runs outside the lock, so
            // a throwing action still opens a new window and a slow one does not block other keys.
            LAST_RUN.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
