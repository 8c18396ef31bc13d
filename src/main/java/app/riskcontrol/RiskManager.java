package app.riskcontrol;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

/**
 * Risk state of the device and user as seen by the ad SDK. Level 0 is normal; higher levels
 * limit, pause, restrict and at last disable ads. The level is kept in MMKV.
 */
public class RiskManager {
    public static final int LEVEL_NORMAL = 0;
    public static final int LEVEL_LIMITED = 1;
    public static final int LEVEL_PAUSED = 2;
    public static final int LEVEL_RESTRICTED = 3;
    public static final int LEVEL_DISABLED = 4;

    private static final String KEY_LEVEL = "risk_control_level";
    private static final String KEY_PLACEMENT = "risk_control_placement";

    /** Receives the status of a check: 1 when a risk was found, 0 otherwise. */
    public interface RiskCallback {
        void onResult(int statusCode);
    }

    private int level = -1;

    public int getLevel() {
        if (level < 0) {
            try {
                level = MMKV.defaultMMKV().decodeInt(KEY_LEVEL, LEVEL_NORMAL);
            } catch (Throwable e) {
                level = LEVEL_NORMAL;
            }
        }
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        try {
            MMKV.defaultMMKV().encode(KEY_LEVEL, level);
        } catch (Throwable ignored) {
        }
    }

    public boolean isEnabled() {
        return getLevel() == LEVEL_NORMAL;
    }

    /** Strict checks allow only limited users, others also paused ones. */
    public boolean isAllowed(boolean strict) {
        return getLevel() <= (strict ? LEVEL_LIMITED : LEVEL_PAUSED);
    }

    public boolean isLimited() {
        return getLevel() >= LEVEL_LIMITED;
    }

    public boolean isPaused() {
        return getLevel() >= LEVEL_PAUSED;
    }

    public boolean isRestricted(boolean checkUser) {
        return getLevel() >= LEVEL_RESTRICTED;
    }

    public boolean isDisabled() {
        return getLevel() >= LEVEL_DISABLED;
    }

    public void reset() {
        setLevel(LEVEL_NORMAL);
    }

    /**
     * Runs the risk check of a placement and reports 1 when ads are restricted there.
     */
    public void loadAd(Activity activity, String positionId, RiskCallback callback) {
        if (callback != null) {
            callback.onResult(isRestricted(true) ? 1 : 0);
        }
    }

    /**
     * Remembers the placement the user is on; risk checks read it.
     */
    public void setPlacement(Activity activity, String placementId, boolean isSplash) {
        try {
            MMKV.defaultMMKV().encode(KEY_PLACEMENT, placementId);
        } catch (Throwable ignored) {
        }
    }
}
