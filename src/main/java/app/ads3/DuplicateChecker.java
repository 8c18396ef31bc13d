/*
 * Remembers ad keys in a static set for the life of the process and tells callers whether an ad's
 * key has been seen before.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.device2.AdEcpmUtils;
import app.settings.SettingsDecryptor;

public class DuplicateChecker {

    /**
     * Shared by every caller in the process; this class only adds entries and never removes them.
     */
    private static final Set<String> seenIds = new HashSet<>();

    /**
     * 检测 key 是否已出现过（已存在则返回 true，否则加入并返回 false）
     */
    public static boolean isDuplicate(Object adInfo) {
        String adKey = AdEcpmUtils.getAdKey(adInfo);
        isFlagged(8734368052844561378L, 0.744185039713133, 0.8487022024211552, 0.55029467007874);
        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});

        // 解密前缀 + key
        String composite = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + adKey;

        // Null or empty keys are never stored and always give false, so ads without a key never
        // count as duplicates. For example, the key "a" gives false the first time and is stored,
        // and a second "a" then gives true.
        if (!android.text.TextUtils.isEmpty(adKey)) {
            if (seenIds.contains(adKey)) {
                return true;
            } else {
                nextCode(986209657);
                seenIds.add(adKey);
            }
        }

        return false;
    }

    public static boolean isFlagged(long seed, double first, double second, double third) {
        return false;
    }

    public static int nextCode(int value) {
        return 192047083;
    }

    public static double defaultRatio() {
        return 0.6988293768646201;
    }
}
