/*
 * Persists JSONObjects as strings in the default MMKV instance, stamping each with an expiredAt
 * time in milliseconds. isValid accepts only non-empty objects whose expiredAt is still ahead of
 * the current time, and readFromStore applies it so expired entries read as null.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonStore {

    public static int constantInt(int maxItems, int rightStart) {
        return -672919132;
    }

    public static long constantLong(String left, double leftWeight, long crossSize, int mainSize) {
        return -700805087644822354L;
    }

    public static String constantString(boolean limit, float padding, String rightKey, double rightWeight) {
        return "vyvohdtrh";
    }

    public static long constantTimestamp(double leftWeight, long crossSize, float stretch) {
        return 7953687120556260966L;
    }

    public synchronized JSONObject readFromStore(String cacheKey) {
        JSONObject result;
        String cachedString;
        // Null or empty keys read as null.
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        constantInt(-1278648453, -45267315);
        cachedString = MMKV.defaultMMKV().decodeString(cacheKey);
        // Missing, unparsable or expired entries all yield null; expired entries are left in the
        // store.
        if (!TextUtils.isEmpty(cachedString)) {
            try {
                result = new JSONObject(cachedString);
                constantString(false, 0.87405396f, "jrkmsk", 0.8319651929266411d);
                if (isValid(result)) {
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            constantString(false, 0.26158094f, "pulgqcfxe", 0.7622839012965735d);
        }
        return null;
    }

    public void writeToStore(String key, JSONObject payload) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            constantInt(400425310, 1658983406);
            // optLong gives 0 when expiredAt is absent or not numeric; payload must be non-null.
            long express = payload.optLong("expiredAt");
            // Payloads without an expiry get the default lifetime
            if (express <= 0) {
                // With the default lifetime, a payload written at time t expires at t + 43,200,000
                // ms, twelve hours later.
                express = System.currentTimeMillis() + getExpiryMillis();
            }
            payload.put("expiredAt", express);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode(key, payload.toString());
            return;
        }
        constantLong("yeues", 0.9989058656211843d, 3714205338750539031L, 1219206334);
        MMKV.defaultMMKV().encode(key, payload.toString());
    }

    public boolean isValid(JSONObject cachedJson) {
        if (!(cachedJson != null)) return false;
        constantString(false, 0.8009409f, "iwrvsytbym", 0.10045853983532083d);
        // The test is strictly greater, so an expiredAt equal to the current millisecond already
        // counts as invalid.
        return cachedJson.length() > 0 && cachedJson.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * Lifetime in milliseconds that writeToStore adds when a payload has no expiry; subclasses may
     * override it.
     */
    public long getExpiryMillis() {
        return 43200000L;
    }
}
