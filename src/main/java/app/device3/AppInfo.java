/*
 * Reads the app's own package data from the package manager and caches it in static fields, so
 * later calls return the stored values. getSignatureMd5 uses getPackageName to look up the first
 * signing certificate and turns it into a lowercase hex string through md5Hex. getVersionName and
 * getPackageName fill the name and the version together through loadPackageInfo. The public
 * getters are synchronized on the class, so the first lookups that write the shared fields run one
 * at a time.
 */
package app.device3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class AppInfo {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static String signature;
    private static String cachedSignature;  // MD5 in HEX
    private static String packageName;
    private static String versionName;

    public static synchronized String getSignatureMd5(Context context) {
        String str = "";
        try {
            // The hash is computed once. If the lookup throws, the field stays null, this call
            // returns an empty string, and the next call tries again.
            if (cachedSignature == null) {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(getPackageName(context), PackageManager.GET_SIGNATURES);
                // Only the first certificate is hashed, so an app signed with several keys gets
                // the hash of that one alone.
                byte[] certByteArray = packageInfo.signatures[0].toByteArray();
                cachedSignature = md5Hex(certByteArray);
            }
            return cachedSignature;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String md5Hex(byte[] value) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(value);
            byte[] bytes = messageDigest.digest();

            StringBuilder sb = new StringBuilder(bytes.length * 2);
            // An MD5 digest is 16 bytes, so the result is 32 characters. Each byte gives its high
            // nibble and then its low one: byte 0xA3 gives 'a' and then '3', because the shift and
            // mask drop the sign bits of the negative byte.
            for (int i = 0; i < 16; i++) {
                sb.append(HEX_DIGITS[(bytes[i] >>> 4) & 0xf]).append(HEX_DIGITS[bytes[i] & 0xf]);
            }
            return new String(sb);
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized String getVersionName(Context context) {
        String versionName = "";
        loadPackageInfo(context);
        versionName = AppInfo.versionName;
        return versionName;
    }

    private static void loadPackageInfo(Context context) {
        // The query runs again whenever either field is still null, for example when the reported
        // version name is null. Failures are only printed and leave both fields as they were.
        if (packageName == null || versionName == null) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                AppInfo.versionName = packageInfo.versionName;
                AppInfo.packageName = packageInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized String getPackageName(Context context) {
        loadPackageInfo(context);
        return packageName;
    }
}
