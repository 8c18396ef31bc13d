package ad;

import org.json.JSONObject;

import java.util.Map;

import stats.StatsParams;

/**
 * Sends the periodic stats report of the ad layer through the analytics tracker.
 */
public final class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** params may be null; the report then carries only the stats values. */
    public void report(Map<String, Object> params, StatsParams stats) throws Exception {
        JSONObject json = params == null ? new JSONObject() : new JSONObject(params);
        if (stats != null) {
            stats.putInto(json);
        }
        SensorsTracker.track("ad_stats_report", json);
    }
}
