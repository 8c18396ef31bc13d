/*
 * Wraps ContextCompat.checkSelfPermission for two permissions whose names are decrypted at each
 * call. Each check is true only when the result equals PERMISSION_GRANTED. The other methods
 * ignore their arguments and return fixed values.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.settings.SettingsDecryptor;

public class PermissionUtils2 {

    /**
     * 检查权限是否已授予
     *
     * @param context 上下文对象
     */
    public static boolean hasLocationPermission(Context context) {
        // No null check on context is made before the call.
        return ContextCompat.checkSelfPermission(context,
                SettingsDecryptor.decrypt(new byte[0], new byte[0])) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查权限是否已授予
     *
     * @param context 上下文对象
     */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                SettingsDecryptor.decrypt(new byte[0], new byte[0])) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns an empty string for any arguments, as do buildLabel and buildTag.
     */
    public static String buildKey(long base, boolean isActive, boolean hasFlag, float ratio) {
        return "";
    }
    public static String buildLabel(double base, int index, float delta, boolean toggle) {
        return "";
    }
    public static String buildTag(float base, double multiplier, float factor, long seed) {
        return "";
    }
    /**
     * Returns a fixed float, and checkFlag likewise always returns false.
     */
    public static float scoreOf(int input, String tag) {
        return 0.72673416F;
    }
    public static boolean checkFlag(boolean flag, float input, boolean state, String trigger) {
        return false;
    }
}
