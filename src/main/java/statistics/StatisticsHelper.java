/*
 * Counts ad load callbacks per slot id and ad type in a process-wide concurrent map, and logs the
 * new running total on every call.
 */
package statistics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.util2.DebugLog;

/**
 * 广告统计：按广告位 id 与广告类型累计加载回调次数。
 */
public final class StatisticsHelper {

    private static final Map<String, AtomicInteger> LOAD_COUNTS = new ConcurrentHashMap<>();

    private StatisticsHelper() {
    }

    public static void onAdLoaded(String slotId, int adType) {
        // The key joins slot and type. For example, slot "a1" with type 2 gives "a1_2", and a null
        // slot gives "null_2".
        String key = slotId + "_" + adType;
        AtomicInteger count = LOAD_COUNTS.get(key);
        if (count == null) {
            AtomicInteger created = new AtomicInteger();
            // putIfAbsent settles a race between two first callers for a key: the loser gets the
            // winner's counter back, so no increment is lost.
            count = LOAD_COUNTS.putIfAbsent(key, created);
            if (count == null) {
                count = created;
            }
        }
        DebugLog.log("StatisticsHelper", "onAdLoaded " + key, count.incrementAndGet());
    }
}
