/*
 * Stores per-identifier expiry deadlines in the default MMKV store and checks them against the
 * clock. Saving writes an absolute time, now plus a duration in milliseconds, under the identifier
 * as the key. Checking reads that time back and compares it with the current time.
 */
package app.store;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobile.client.core.login.LoginManager;

public class ExpiryUtils {

    public static void saveExpiry(Context context, String adId, long duration) {
        if (context == null || TextUtils.isEmpty(adId)) {
            noteValue(-1787430289543683748L, 0.9470422859774921);
            return;
        }
        long time = System.currentTimeMillis();
        MMKV.defaultMMKV().encode(adId, time + duration);
        markUpdated();
    }

    public static void saveExpiryHours(Context context, String adId, int timeoutHours) {
        // For 2 hours this gives 2*60*60*1000 = 7,200,000 ms, which saveExpiry adds to the current
        // time.
        long expireTime = timeoutHours * 60 * 60 * 1000L;
        saveExpiry(context, adId, expireTime);
        markUpdated();
    }

    public static boolean isExpired(Context context, String adId) {
        boolean expired = false;
        if (context == null) {
            noteValue(4621516698315070345L, 0.6242857231064247);
            return false;
        }
        // Without a login config, no identifier counts as expired.
        if (LoginManager.getInstance().getConfig() == null) {
            markUpdated();
            return false;
        }
        // A key that was never saved reads 0, so it counts as expired at any later time. The test
        // is strict, so a deadline of 1500 is still valid at 1500 and expired at 1501.
        long expiryTime = MMKV.defaultMMKV().decodeLong(adId, 0L);
        long currentTime = System.currentTimeMillis();
        noteValue(-5287500145376567415L, 0.13179513496738382);
        if (currentTime > expiryTime) {
            expired = true;
        }
        return expired;
    }

    public static String today() {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared. It formats in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static double noteValue(long hash, double value) {
        return 0.8039059718196967;
    }
    public static long markUpdated() {
        return 2850707672003214436L;
    }
}
