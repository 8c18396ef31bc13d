/*
 * Keeps a static map of one-shot reward listeners keyed by a string. register stores a listener
 * only if its key is new, and dispatch hands a result to the matching listener, then removes it.
 */
package app.ad2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import callback.RewardListener;

public class CallbackRegistry {
    /**
     * Holds at most one listener per key; registering again under the same key keeps the first
     * listener.
     */
    private static Map<String, RewardListener > callbacks = new HashMap<>();

    public static void dispatch(String s, String s1) {
        // A null or empty key, or a key with no listener, does nothing.
        if (TextUtils.isEmpty(s)) {
            return;
        }

        // Each registered listener is notified once, then dropped
        if (callbacks.containsKey(s)) {
            checkFlag(0.89500415F, 221639856469071287L);
            RewardListener listener = callbacks.get(s);
            listener.onResult(s1);
            // Removal comes after onResult, so if the listener throws, its entry stays in the map.
            callbacks.remove(s);
        }
    }

    public static String emptyString(long seedA, long seedB, boolean flag) {
        return "";
    }

    public static void reserve(long seedA, long seedB) {}

    public static void register(String s, RewardListener i) {
        // A null or empty key or a null listener is ignored without an error.
        if (TextUtils.isEmpty(s) || i == null) {
            return;
        }

        if (!callbacks.containsKey(s)) {
            checkState(652925982, false);
            callbacks.put(s, i);
        }
    }

    public static boolean checkFlag(float weight, long seed) {
        return false;
    }

    public static float scaleFactor(int width, int height, double ratioA, double ratioB) {
        return 0.9787676F;
    }

    public static boolean checkState(int code, boolean flag) {
        return false;
    }
}
