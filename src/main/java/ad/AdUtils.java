package ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ad.sdk.AdSdkManager;
import ads.bridge.AdSdk;
import ads.bridge.InterstitialAdHost;
import ads.bridge.SplashAdHost;
import app.ad.callback.BaseAdChecker;
import app.ad.model.AdConfig2;
import app.ads3.AdDispatcher;
import app.ads3.InterstitialRequest;
import app.device2.AdJumpHelper;

/**
 * Static facade of the ad SDK for the app: ids of the app, device and user, ad config values,
 * screen helpers, page launches and event reports.
 */
public final class AdUtils {
    private static final String KEY_SHOW_COUNT = "ad_show_count_";

    private static Application application;
    private static BaseAdChecker adChecker;

    /** Result of an install prompt: 1 installed, 0 installer opened, -1 nothing to install. */
    public interface InstallCallback {
        void onResult(int result);
    }

    private AdUtils() {
    }

    public static void init(Application app) {
        application = app;
        AdSdk.setApplication(app);
    }

    private static Context context() {
        Context context = AdSdkManager.getInstance().getContext();
        return context != null ? context : application;
    }

    // ---------------------------------------------------------------- ids

    /** Member id of the signed-in user; null before sign-in. */
    public static String getDeviceInfo() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** Id of the app in the ad SDK's init config. */
    public static String getAppId() {
        return AdSdkManager.getInstance().getAdAppId();
    }

    /** App channel of the init config (same id as getAppId). */
    public static String getSignature() {
        return getAppId();
    }

    /** The key the init config carries as device id of the app. */
    public static String getAppKey() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** Advertising id of the device. */
    public static String getDeviceId() {
        return AdSdkManager.getInstance().getOaid();
    }

    /** Version name of the ad SDK. */
    public static String getChannelName() {
        return AdSdkManager.getInstance().getSdkName();
    }

    /** MD5 (hex) of the advertising id. */
    public static String getMd5Key() {
        String id = getDeviceId();
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(id.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format(Locale.ENGLISH, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Android id of the device. */
    public static String getVersionName() {
        Context context = context();
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Token of the signed-in user; null before sign-in. */
    public static String getStoredToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    // ---------------------------------------------------------------- ad config

    private static AdConfig2.AdConfigModel adConfig() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    public static int getTurn2() {
        AdConfig2.AdConfigModel cfg = adConfig();
        return cfg == null ? 0 : cfg.getTurn();
    }

    public static int getAdTurnValue() {
        AdConfig2.AdConfigModel cfg = adConfig();
        return cfg == null ? 0 : cfg.getAdTurn();
    }

    public static int getDebugFlag() {
        return getTurn2();
    }

    public static int getAdSwitch() {
        return getAdTurnValue();
    }

    /** Whether ad pop-ups ask for confirmation. */
    public static boolean isEnabled() {
        AdConfig2.AdConfigModel cfg = adConfig();
        return cfg != null && cfg.getAdPopConfirm() == 1;
    }

    /** Whole days since the user registered, 0 when unknown. */
    public static int getRegisterDays() {
        AdConfig2.AdConfigModel cfg = adConfig();
        if (cfg == null || cfg.getRegister_time() <= 0) {
            return 0;
        }
        long time = cfg.getRegister_time();
        if (time < 100000000000L) {
            time *= 1000L;
        }
        long days = (System.currentTimeMillis() - time) / (24L * 60 * 60 * 1000);
        return (int) Math.max(0, days);
    }

    /** The ad config as JSON, "{}" when none is held. */
    public static String getAdInfoJson() {
        AdConfig2.AdConfigModel cfg = adConfig();
        return cfg == null ? "{}" : new Gson().toJson(cfg);
    }

    /** JSON with the ids a server request for the given key needs. */
    public static String buildRequestJson(String configKey) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", configKey);
            json.put("appId", getAppId());
            json.put("deviceId", getDeviceId());
            json.put("memberId", getDeviceInfo());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static String encode(String input) {
        if (input == null) {
            return "";
        }
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (Exception e) {
            return input;
        }
    }

    /** How many ads of the type were shown today. */
    public static int resolveInt(int adType) {
        try {
            return MMKV.defaultMMKV().decodeInt(showCountKey(adType), 0);
        } catch (Throwable e) {
            return 0;
        }
    }

    /** Counts one shown ad of the type for today. */
    public static void countShow(int adType) {
        try {
            MMKV.defaultMMKV().encode(showCountKey(adType), resolveInt(adType) + 1);
        } catch (Throwable ignored) {
        }
    }

    private static String showCountKey(int adType) {
        return KEY_SHOW_COUNT + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()) + "_" + adType;
    }

    // ---------------------------------------------------------------- screen

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the screen has a display cutout. */
    public static boolean isNotchScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * Sets up the status bar of a page: hidden, or in the given colour; with layoutBehind the
     * content is laid out under the bar. Light colours get dark icons.
     */
    public static void showSplash(Activity activity, boolean hideStatusBar, String color, boolean layoutBehind) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (hideStatusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        int barColor;
        try {
            barColor = Color.parseColor(color);
        } catch (Exception e) {
            barColor = Color.TRANSPARENT;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(barColor);
        int flags = window.getDecorView().getSystemUiVisibility();
        if (layoutBehind) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        boolean light = Color.alpha(barColor) > 0
                && (Color.red(barColor) * 299 + Color.green(barColor) * 587 + Color.blue(barColor) * 114) / 1000 > 186;
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    // ---------------------------------------------------------------- pages

    /** Opens a web page: type 0 the in-app browser, 1 the external-style browser. */
    public static void showAd(int type, String url, String title, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AdJumpHelper.openByType(type, url, title, activity);
    }

    /** Starts the download of an app. */
    public static void showDialog(Activity activity, String downloadUrl, String title, String appId, String jsonParam) {
        AdJumpHelper.openNativeAd(activity, downloadUrl, title, appId, jsonParam);
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String jsonParam) {
        return AdJumpHelper.isPackageInstalled(activity, packageName, jsonParam);
    }

    /** Opens the native pop-up page of the type for the detail JSON. */
    public static void showNotification(int type, String token, Activity activity, String detail) {
        if (activity == null) {
            return;
        }
        AdJumpHelper.openByNativeType(type, token, activity, detail);
    }

    /** Opens the reward pop-up page of an ad code. */
    public static void openRewardPage(Activity activity, int layoutType, String adCode) {
        if (activity == null) {
            return;
        }
        AdSdk.getLauncher().preloadAd(activity, adCode);
    }

    /**
     * Prompts the install of a downloaded app: 1 when it is installed already, 0 when the
     * installer was opened, -1 when there is no file to install.
     */
    public static void loadAd(Activity activity, download.StringResolver model, InstallCallback callback) {
        int result = -1;
        if (activity != null && model != null) {
            if (!TextUtils.isEmpty(model.packageName) && isInstalled(activity, model.packageName)) {
                result = 1;
            } else if (!TextUtils.isEmpty(model.fileAddress) && new File(model.fileAddress).exists()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(model.fileAddress);
                    Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".component.fileprovider", file) : Uri.fromFile(file);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                    result = 0;
                } catch (Exception ignored) {
                }
            }
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- hosts and listeners

    public static SplashAdHost createListener() {
        return new AdDispatcher();
    }

    public static InterstitialAdHost createProvider() {
        return new InterstitialRequest();
    }

    /** The checker told when an ad is displayed (e.g. to show the floating window). */
    public static void setListener(BaseAdChecker checker) {
        adChecker = checker;
    }

    public static BaseAdChecker getListener() {
        return adChecker;
    }

    // ---------------------------------------------------------------- reports

    public static void logEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        SensorsTracker.track(event, new JSONObject());
    }

    public static void reportAction(String page, String event, String eventValue, String adType, String cpc, String label) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("page", page == null ? "" : page);
            json.put("event_value", eventValue == null ? "" : eventValue);
            json.put("ad_type", adType == null ? "" : adType);
            json.put("cpc", cpc == null ? "" : cpc);
            if (label != null) {
                json.put("label", label);
            }
        } catch (JSONException ignored) {
        }
        SensorsTracker.track(event, json);
    }
}
