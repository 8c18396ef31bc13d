package popup;

import java.util.HashMap;
import java.util.Map;

import app.ads4.TextCallback;

/**
 * Keeps the callbacks of open reward popups by their "from" key. A popup reports its result once:
 * the callback is removed when it is notified.
 */
public final class PopWindowUtil {
    private static final Map<String, TextCallback> CALLBACKS = new HashMap<>();

    private PopWindowUtil() {
    }

    /**
     * A null key or callback is ignored; a later registration under the same key replaces it.
     */
    public static synchronized void registerCallback(String from, TextCallback callback) {
        if (from == null || callback == null) {
            return;
        }
        CALLBACKS.put(from, callback);
    }

    public static void notifyResult(String from, String data) {
        TextCallback callback;
        synchronized (PopWindowUtil.class) {
            callback = from == null ? null : CALLBACKS.remove(from);
        }
        if (callback != null) {
            callback.onMessage(data == null ? "" : data);
        }
    }
}
