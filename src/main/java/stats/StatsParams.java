package stats;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Snapshot of the values a periodic stats report carries: wall time and time since boot.
 */
public final class StatsParams {
    public final long timeMillis;
    public final long elapsedRealtime;

    private StatsParams(long timeMillis, long elapsedRealtime) {
        this.timeMillis = timeMillis;
        this.elapsedRealtime = elapsedRealtime;
    }

    public static StatsParams create() {
        return new StatsParams(System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    public void putInto(JSONObject json) throws JSONException {
        json.put("time", timeMillis);
        json.put("elapsed", elapsedRealtime);
    }
}
