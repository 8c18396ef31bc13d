/*
 * Process-wide singleton set of ad codes to skip. Codes are added, looked up with isIgnoreAd, and
 * all cleared by resetIgnoreAdList.
 */
package vch.qqf.common.ad;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 记录本次运行中需要跳过的广告位。
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * Synchronized, so add, contains and clear can be called from different threads.
     */
    private final Set<String> ignoreAdCodes = Collections.synchronizedSet(new HashSet<String>());

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 之后 isIgnoreAd(adCode) 返回 true，直到 resetIgnoreAdList。
     */
    public void addIgnoreAdCode(String adCode) {
        // Null is never stored, and isIgnoreAd returns false for null, so a null code is never
        // ignored. Adding a code twice changes nothing.
        if (adCode != null) {
            ignoreAdCodes.add(adCode);
        }
    }

    public boolean isIgnoreAd(String adCode) {
        return adCode != null && ignoreAdCodes.contains(adCode);
    }

    public void resetIgnoreAdList() {
        ignoreAdCodes.clear();
    }
}
