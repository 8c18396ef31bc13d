/*
 * Static helpers that each answer one device or ad question on their own: string emptiness, app
 * and OS facts, network and carrier, asset text, a key-value cache, status-bar styling, and
 * mapping ad network ids or SDK names to short platform codes. Most getters turn a null context or
 * a missing system value into "" or "none" rather than throwing, so their results can go straight
 * into a report. The three cache methods share one MMKV instance picked by CACHE_ID, so values
 * written by saveToCache are read and removed only through that same id.
 */
package app.device2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ad.model.AdInfo;
import app.device4.AdConfigReader;

/**
 * 设备与广告相关的常用工具：字符串判空、应用与系统信息、网络、状态栏、本地缓存、广告平台名。
 */
public class DeviceUtils2 {

    /**
     * MMKV instance id shared by saveToCache, getCachedValue and removeCache; changing it leaves
     * values already stored under the old id unreachable.
     */
    private static final String CACHE_ID = "device_utils_cache";

    /**
     * Protected rather than private, so subclasses can be declared; every member is static.
     */
    protected DeviceUtils2() {
    }

    /**
     * Unlike isEmpty, the text "null" counts as a real value here.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Also treats the literal text "null" in any case as empty: "", null and "NULL" give true,
     * while " " gives false.
     */
    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value);
    }

    /**
     * Placeholder for a value that is not collected: always "".
     */
    public static String getEmptyString(Context context) {
        return "";
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * ROMs whose window handling needs the old status-bar workaround (MIUI, Flyme, ColorOS).
     */
    public static boolean isSpecialRom() {
        // Build.MANUFACTURER is null-checked before lowercasing, and Locale.US keeps the
        // lowercasing independent of the device language. Matching uses contains, so any
        // manufacturer string that includes one of the three names counts.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        return manufacturer.contains("xiaomi") || manufacturer.contains("meizu") || manufacturer.contains("oppo");
    }

    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // versionName can itself be null and is returned as is; only exceptions, such as an
            // unknown package, map to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Android ID from system settings, "" when unavailable.
     */
    public static String getSettingValue(Context context) {
        if (context == null) {
            return "";
        }
        // Settings.Secure returns null when the key is unset, which becomes "".
        String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return value == null ? "" : value;
    }

    /**
     * Debug builds count as listed devices: their traffic may go through a proxy and is logged.
     * The device id is not consulted.
     */
    public static boolean isInBlacklist(Context context, String deviceId) {
        if (context == null) {
            return false;
        }
        // Reads only the debuggable bit of this app's own ApplicationInfo flags, so a given build
        // gives the same answer on every device.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEnabledFromConfig() {
        // Delegates to AdConfigReader.isVideoEnabled without caching the answer.
        return AdConfigReader.isVideoEnabled();
    }

    public static String getCarrierName(Context context) {
        // The context must be non-null here, unlike most getters in this class; only a missing
        // service or operator name maps to "".
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * "wifi", "mobile", "ethernet" or "none".
     */
    public static String getNetworkType2(Context context) {
        if (context == null) {
            return "none";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork and NetworkCapabilities need API 23, so older devices report "none"
        // even when connected.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "none";
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return "none";
        }
        // Transports are tested in the order wifi, cellular, ethernet, so a network reporting both
        // wifi and cellular gives "wifi"; any other transport falls through to "none".
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "none";
    }

    /**
     * Reads a text file from assets as UTF-8; "" when it is missing.
     */
    public static String readAssetFile(Context context, String fileName) {
        // A null or empty file name returns "" before the assets are touched.
        if (context == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        // try-with-resources closes both streams even when reading fails; any exception, including
        // a missing file, gives "".
        try (InputStream in = context.getAssets().open(fileName);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Copies in 4 KB chunks until read returns -1, then decodes the whole buffer at once,
            // so a multibyte UTF-8 character that straddles a chunk border stays intact.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static void saveToCache(String key, String value) {
        // MMKV must already be initialised in the process before any of the cache methods run.
        MMKV.mmkvWithID(CACHE_ID).encode(key, value);
    }

    public static String getCachedValue(String key) {
        // A missing key yields "" rather than null.
        return MMKV.mmkvWithID(CACHE_ID).decodeString(key, "");
    }

    public static void removeCache(String key) {
        MMKV.mmkvWithID(CACHE_ID).removeValueForKey(key);
    }

    /**
     * Colours the status bar (a colour string such as "#FFFFFF"; null or unparsable keeps the
     * current colour), optionally drawing content behind it, with dark or light icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean darkIcons) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        // A status bar colour only takes effect while the window draws system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Starts from the decor view's current flags so system UI flags set elsewhere survive the
        // final setSystemUiVisibility.
        int flags = decor.getSystemUiVisibility();
        // Translucent wins over colour: content is laid out behind the bar, the bar becomes
        // transparent, and the color argument is ignored.
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // Unknown colour strings leave the colour unchanged.
            }
        }
        // The light-status-bar flag exists from API 23; darkIcons true sets it so icons are drawn
        // dark, false clears it, and older versions leave the icons alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    public static boolean hasValidAdId(AdInfo info) {
        // Uses isNullOrEmpty, so an ad id of the text "null" still counts as valid.
        return info != null && !isNullOrEmpty(info.getAdId());
    }

    /**
     * Platform code for a TopOn network firm id: 8 gdt, 15 csj, 22 baidu, 28 ks; others their id.
     */
    public static String getCodeByType(int networkFirmId) {
        // Unknown ids fall back to their decimal text, e.g. 99 gives "99", so the result is never
        // empty.
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    /**
     * Platform code from a mediation SDK name ("pangle" counts as "csj"); a custom network is
     * named by its custom SDK name.
     */
    public static String normalizeBrand(String sdkName, String customSdkName) {
        // A null, empty or "custom" (any case) sdkName switches to customSdkName, e.g. ("custom",
        // "MyNet") gives "mynet" and ("Pangle", anything) gives "csj".
        String name = TextUtils.isEmpty(sdkName) || "custom".equalsIgnoreCase(sdkName) ? customSdkName : sdkName;
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Lowercased before the comparison, so "PANGLE" also maps to "csj".
        name = name.toLowerCase(Locale.US);
        return "pangle".equals(name) ? "csj" : name;
    }

    /** Name of an ad type index. */
    public static String getStringByIndex(int type) {
        // Index 6 has no name and falls to default, giving "6" like any other unlisted index.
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

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static void copyToClipboard(Context context, String text) {
        if (context == null) {
            return;
        }
        // Does nothing when the clipboard service is unavailable; a null text is copied as an
        // empty string under the clip label "text".
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
