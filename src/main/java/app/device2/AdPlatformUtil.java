package app.device2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.graphics.Color;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Locale;

import ad.sdk.AdSdkManager;
import app.ad.model.AdInfo;

/**
 * Helpers of the ad layer: ad network codes, device values, a small MMKV cache and the status
 * bar style of ad pages.
 */
public class AdPlatformUtil {
    private static final String CACHE_PREFIX = "ad_platform_cache_";

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value.trim());
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** Whether an ad placement has an ad id (and a network entry, which may be ""). */
    public static boolean hasValidAdId(AdInfo info) {
        return info != null && !isNullOrEmpty(info.getAdId()) && info.getChannel() != null;
    }

    /** Network code of a TopOn network firm id. */
    public static String getCodeByType(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    /** Network code of a mediation SDK name; custom networks go by their own name. */
    public static String normalizeBrand(String sdkName, String customSdkName) {
        String name = isNullOrEmpty(sdkName) ? customSdkName : sdkName;
        if (isNullOrEmpty(name)) {
            return "";
        }
        String lower = name.toLowerCase(Locale.ENGLISH);
        if (lower.contains("pangle") || lower.contains("csj")) {
            return "csj";
        }
        if (lower.contains("gdt") || lower.contains("ylh")) {
            return "gdt";
        }
        if (lower.contains("ks") || lower.contains("kuaishou")) {
            return "ks";
        }
        if (lower.contains("baidu")) {
            return "baidu";
        }
        if (lower.contains("custom") && !isNullOrEmpty(customSdkName)) {
            return customSdkName.toLowerCase(Locale.ENGLISH);
        }
        return lower;
    }

    /** Name of an ad type index. */
    public static String getStringByIndex(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interstitial";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "draw";
            default:
                return String.valueOf(type);
        }
    }

    /** Whether ads are switched on in the SDK config. */
    public static boolean isEnabledFromConfig() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    /** Android id of the device, "" without a context. */
    public static String getSettingValue(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getEmptyString(Context context) {
        return "";
    }

    /** Whether the id is on the local block list. */
    public static boolean isInBlacklist(Context context, String id) {
        if (isNullOrEmpty(id)) {
            return false;
        }
        try {
            return MMKV.defaultMMKV().decodeBool(CACHE_PREFIX + "blacklist_" + id, false);
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** ROMs whose status bar ignores light-icon flags. */
    public static boolean isSpecialRom() {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        return brand.contains("meizu") || brand.contains("xiaomi");
    }

    public static String getCarrierName(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** "wifi", "mobile", "none" or "unknown". */
    public static String getNetworkType2(Context context) {
        if (context == null) {
            return "unknown";
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile";
            }
        } catch (Exception ignored) {
        }
        return "unknown";
    }

    /** Text of an asset file, null when it cannot be read. */
    public static String readAssetFile(Context context, String name) {
        if (context == null || isNullOrEmpty(name)) {
            return null;
        }
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveToCache(String key, String value) {
        if (key == null) {
            return;
        }
        try {
            MMKV.defaultMMKV().encode(CACHE_PREFIX + key, value);
        } catch (Throwable ignored) {
        }
    }

    public static String getCachedValue(String key) {
        if (key == null) {
            return null;
        }
        try {
            return MMKV.defaultMMKV().decodeString(CACHE_PREFIX + key, null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void removeCache(String key) {
        if (key == null) {
            return;
        }
        try {
            MMKV.defaultMMKV().removeValueForKey(CACHE_PREFIX + key);
        } catch (Throwable ignored) {
        }
    }

    public static void copyToClipboard(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * Status bar of an ad page: translucent (content under the bar, dark or light icons), or
     * filled with a colour.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int barColor = Color.TRANSPARENT;
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else if (!isNullOrEmpty(color)) {
            try {
                barColor = Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.setStatusBarColor(barColor);
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
