package app.ad.callback;

import android.text.TextUtils;

/**
 * Told when an ad is displayed; decides which ad units it cares about.
 */
public abstract class BaseAdChecker {
    /** Called when a matching ad is displayed. */
    public abstract void onDisplay();

    /** A unit matches when it has an id. */
    public boolean matchesKey(String unitId) {
        return !TextUtils.isEmpty(unitId);
    }

    /** Target ads are the matching units. */
    public boolean isTargetAd(String unitId) {
        return matchesKey(unitId);
    }
}
