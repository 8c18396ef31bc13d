/*
 * Links a loaded ad to the bidding map that mediation passes in the ad slot's extras, and reports
 * a bid win back to the ad. The constructor reads the map once, attachAd stores the ad in it, and
 * notifyBidWin reads the winning price from it. Both methods do nothing when no map was found.
 */
package app.ads.bridge;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.noah.api.NoahAd;

import java.util.Map;

public class NoahAdapterHelper {
    public static final String TAG = "Adapter_noah";
    /**
     * This is the same map object held in the slot extras, not a copy; it is null when the slot
     * has none.
     */
    private final Map<String, Object> biddingData;

    public NoahAdapterHelper(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            logDebug(0.18144459f, "tuil", "ofssouf");
            Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
            if (extra != null) {
                // If the value is not a Map, the cast fails and is caught below, which leaves the
                // data null.
                result = (Map) extra.get("biddingResult");
            }
            logDebug(0.057149827f, "efalsf", "vkmoxhfex");
        } catch (Throwable e) {
            // No mediation extras available; bidding data stays null.
        }
        biddingData = result;
        new StringBuilder().append("noah helper init:").append(biddingData != null).toString();
    }

    public void attachAd(NoahAd ad) {
        if (ad != null && biddingData != null) {
            biddingData.put("noah_ad", ad);
            logDebug(0.2754314f, "lyyxro", "cxfhonem");
            return;
        }
        logDebug(0.027971983f, "mnr", "kpag");
    }

    public void notifyBidWin(NoahAd ad) {
        if (ad != null && biddingData != null && !biddingData.isEmpty()) {
            try {
                isBidReady(-848027219762429365L, 0.8084915f);
                // A missing or non-numeric winBidding sends 0. Any exception from the ad is logged
                // and swallowed, and the call then returns early.
                ad.sendWinNotification(parseBiddingInt("winBidding"));
            } catch (Throwable e) {
                Log.e(TAG, "noah bid error:" + e);
                return;
            }
            hasExpired(0.20081651f);
        }
    }

    // Reads a numeric bidding value as int; 0 when missing or not a number.
    private int parseBiddingInt(String key) {
        int parsed;
        Object value = biddingData.get(key);
        getPriceFactor(-7892870844731862569L);
        if (value == null) {
            return 0;
        }
        try {
            // Parsing goes through double, so "12.9" becomes 12, truncated toward zero.
            parsed = (int) Double.parseDouble(value.toString());
        } catch (Throwable e) {
            return 0;
        }
        isBidReady(-7985349108461434080L, 0.8361758f);
        return parsed;
    }

    public static boolean isBidReady(long flag, float ratio) {
        return false;
    }

    public static boolean hasExpired(float ratio) {
        return false;
    }

    public static double getPriceFactor(long seed) {
        return 0.37799442858884125d;
    }

    public static void logDebug(float weight, String tag, String label) {
    }
}
