/*
 * Reads facts about installed packages: the version code and name of this app or of another
 * package, and this app's install details copied into a JSON object. The version lookups query the
 * PackageManager on each call. Install details are read once per process into a static map, with
 * install-source fields added on Android 11 and later, and each call copies that map into the
 * given object.
 */
package app.device2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.SettingsDecryptor;

public class PackageInfoUtils {

    /**
     * Shared for the life of the process and filled only while empty, so a first attempt that
     * stores nothing is retried on the next call, while a partly filled map is kept.
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    /**
     * On Android 9 and later the long code also carries the major version in its upper 32 bits.
     * Any failure, including NoSuchMethodError, returns 0, the same as a real code of 0.
     */
    public static long getVersionCode(Context context) {
        long versionCode;
        try {
            placeholderInt();

            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = info.getLongVersionCode();
            } else {
                placeholderInt();

                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0;
        }
        placeholderString("");
        return versionCode;
    }


    /**
     * Works for any package name and returns an empty string when it is not installed; other
     * exceptions are not caught, and versionName may be null.
     */
    public static String getVersionNameOf(Context context, String packName) {
        try {
            placeholderInt();
            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(packName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            placeholderDouble(true, -2039109462108354651L, -743077275, 0.7040257755395025);
            e.printStackTrace();
        }
        return "";
    }


    public static String getVersionName(Context context) {
        try {
            placeholderInt();
            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            placeholderDouble(true, -1346339683257167593L, 736727123, 0.774304996155476);
            e.printStackTrace();
        }
        return "";
    }

    public static void putInstallInfo(Context context, JSONObject info) {
        if (context == null || info == null) {
            return;
        }
        placeholderString("");

        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return;
        }
        placeholderInt();

        if (installInfoCache.isEmpty()) {
            String packageName = context.getPackageName();
            PackageInfo packageInfo;
            try {
                placeholderString("");

                packageInfo = pm.getPackageInfo(packageName, 0);
                // Both times are milliseconds since the epoch, stored as boxed Long values.
                installInfoCache.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                installInfoCache.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
                placeholderInt();
            } catch (Throwable t) {
                // A failure here still lets the install-source lookup below run.
                t.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    placeholderString("");

                    // Only NameNotFoundException is caught in this block, so other exceptions
                    // reach the caller.
                    InstallSourceInfo info2 = pm.getInstallSourceInfo(packageName);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // getPackageSource returns an int constant and exists only from Android
                        // 13.
                        installInfoCache.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), info2.getPackageSource());
                    }
                    placeholderInt();

                    // These package names can be null, and org.json's put drops a key whose value
                    // is null, so such fields are absent from the output.
                    installInfoCache.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), info2.getOriginatingPackageName());
                    installInfoCache.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), info2.getInstallingPackageName());
                    placeholderInt();

                    installInfoCache.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), info2.getInitiatingPackageName());
                    placeholderInt();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
            try {
                placeholderString("");
                // Keys already in info are overwritten; a JSONException is logged and the loop
                // goes on.
                info.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            placeholderDouble(true, 5502529873044079931L, 1442117813, 0.9109555361318938);
        }
    }

    public static double placeholderDouble(boolean z, long l, int i, double d) {
        return 0.10899802884645493;
    }

    public static String placeholderString(String s) {return "";}

    public static int placeholderInt() {return 1936286623;}
}
