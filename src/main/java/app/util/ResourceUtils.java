package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide extra values (by key id) that every new ad copies.
 */
public final class ResourceUtils {
    private static final Map<Integer, String> EXTRAS = new HashMap<>();

    private ResourceUtils() {
    }

    /** A fresh copy of the extras, so an ad may change its own map. */
    public static synchronized HashMap<Integer, String> getExtras() {
        return new HashMap<>(EXTRAS);
    }
}
