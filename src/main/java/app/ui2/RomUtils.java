/*
 * Answers device-identification questions: whether Build.MANUFACTURER equals or contains a string
 * from SettingsDecryptor.decrypt, and whether a system property named by such a string has a
 * value. Property reads go through the SystemProperties singleton, and RomUtils itself is handed
 * out as a lazily created singleton. The trace, sample and check calls return fixed values or do
 * nothing, and no check uses their results.
 */
package app.ui2;

import android.os.Build;
import android.text.TextUtils;

import app.settings.SettingsDecryptor;

public class RomUtils {

    /**
     * Delegates to the shared SystemProperties instance, which returns an empty string rather than
     * null on any lookup failure.
     */
    private String getProperty(String key) {
        return SystemProperties.getInstance().get(key);
    }

    private static RomUtils instance = null;

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the instance exists,
     * and the inner test stops two racing threads from each creating one.
     */
    public static RomUtils getInstance() {
        if (instance == null) {
            sample("", -9203403308285648819L, 2289449624821767307L);
            synchronized (RomUtils.class) {
                if (instance == null) {
                    instance = new RomUtils();
                }
                trace(-4696503203637991748L, 144577774, 0.1503422108083966,
                        "");
            }
        }
        return instance;
    }

    public final boolean isManufacturerExact() {
        String manufacturer = Build.MANUFACTURER;
        check(8295970777694567810L);
        // Calling equalsIgnoreCase on the decrypted value means a null MANUFACTURER just yields
        // false instead of throwing.
        return SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    public final boolean hasProperty() {
        String property = getProperty(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        check(4213233384458096208L);
        // SystemProperties.get trims its result, so a whitespace-only property counts as absent
        // here.
        return !TextUtils.isEmpty(property);
    }

    public final boolean isManufacturerContains() {
        String manufacturer = Build.MANUFACTURER;
        check(8805717099524263792L);
        // The emptiness test guards contains against a null MANUFACTURER; unlike the equality
        // checks, this match is case-sensitive.
        return !TextUtils.isEmpty(manufacturer) && manufacturer.contains(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public final boolean isManufacturerEqualIgnoreCase() {
        String manufacturer = Build.MANUFACTURER;
        check(635289307625418462L);
        return SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(
                manufacturer);
    }

    public final boolean hasPropertyValue() {
        String property = getProperty(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace(-8914509180515527984L, 1614192572, 0.5074205658656631,
                "");
        return !TextUtils.isEmpty(property);
    }

    /**
     * trace does nothing; sample and check return fixed values regardless of arguments.
     */
    public static void trace(long value, int code, double weight, String tag) {
    }

    public static float sample(String tag, long first, long second) {
        return 0.45489228F;
    }

    public static boolean check(long value) {
        return false;
    }
}
