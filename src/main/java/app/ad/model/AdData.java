/*
 * Holds one ad's display data as public mutable fields: an AppInfo describing the advertised app,
 * plus a title, image URL, click target URL, tag and source. toString builds a one-line summary by
 * passing app fields and ad text into a format pattern.
 */
package app.ad.model;

import androidx.annotation.NonNull;

import app.settings.SettingsDecryptor;

public class AdData {

    public AppInfo app;

    public String title;
    public String imageUrl;


    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appPackageName;
        public String appDeveloperName;
        public String appDownloadUrl;

        public static boolean falseForFloatLong(float f, long j) {
            return false;
        }

        public static boolean trueForFloats(float f, boolean z, float f2) {
            return true;
        }

        public static double doubleForLongs(long j, long j2, String str, boolean z) {
            return 0.2308830773838667d;
        }

        public static boolean trueForLongInt(long j, int i) {
            return true;
        }
    }

    public String targetUrl;

    public String adTag;

    public String source;

    @NonNull
    @Override
    public String toString() {
        // The pattern comes from SettingsDecryptor.decrypt and receives six arguments in this
        // order: app name, version, download URL, package name, title, adTag. app must be non-null
        // here, or this throws NullPointerException.
        return String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static double fixedDouble() {
        return 0.03923648707890093d;
    }
}
