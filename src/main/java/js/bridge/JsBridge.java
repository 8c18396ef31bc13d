/*
 * Exposes native operations to JavaScript running in a WebView through @JavascriptInterface
 * methods, acting on the Activity supplied by an AdHost held through a weak reference. A reward
 * video request builds AdParams from the page's JSON, then either grants the reward at once or
 * shows the ad and tells the host when the reward is verified. URL and app launches first send a
 * report through reportAdEvent, whose return value is chosen by an integer code. Other calls cover
 * reflective sharing, clipboard, key-value cache, AesCipher encoding, and coin or cash updates on
 * the AdSdkManager user extension. Most JSON keys, intent actions and class names are obtained
 * from SettingsDecryptor.decrypt at the point of use.
 */
package js.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import ads.bridge.AdSdk;
import ads.bridge.RewardVideoAd2;

import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import app.ad.model.bean.PkgTaskInfo;

import app.ads2.DelayedCallbackQueue;

import app.device2.AdJumpHelper;
import app.device2.AdPlacementManager;
import app.device2.AesCipher;
import app.device2.DeviceInfoReporter;
import app.device2.DeviceUtils2;
import app.util.ToastHelper;

import app.settings.SettingsDecryptor;

import host.AdHost;

import app.client.core.ui.activity.PageAdActivity;
import app.client.core.ui.activity.WebViewActivity;
import app.client.core.ui.activity.WebViewActivity2;

/**
 * JavaScript bridge that enables communication between the native Android
 * activity and the embedded WebView's JavaScript environment.
 *
 * <p>Methods are annotated with {@code @JavascriptInterface} so they can
 * be called from JavaScript running inside the WebView. This class handles
 * data sharing, ad operations, clipboard access, app lifecycle management,
 * and other cross-language interactions.</p>
 */
public class JsBridge {

    // ========================================================================
    // Constants
    // ========================================================================

    private static final int ACTION_TYPE_OPEN_APP = -1;

    /**
     * Overwritten on every share call and kept afterwards; shareTarget decides which reflective
     * branch share runs.
     */
    public String shareTitle;
    public String shareContent;
    public String shareTarget;

    /**
     * Weak so the bridge does not keep the host alive; getActivity and the reward listener both
     * read the host through it.
     */
    private WeakReference<AdHost> activityRef;

    /**
     * Creates a new bridge linked to the given host.
     *
     * @param host the host providing the current activity
     */
    public JsBridge(AdHost host) {
        // probe, recordMetric and logDebug have no side effects, so their calls throughout this
        // class change no state or result.
        probe();
        activityRef = new WeakReference<>(host);
    }

    /**
     * Asks the host for its activity on every call rather than caching it. Most callers use the
     * result without a null check, so they need a live host whose activity is set.
     */
    private Activity getActivity() {
        return activityRef != null ? activityRef.get().getActivity2() : null;
    }

    // ========================================================================
    // Ad Operations
    // ========================================================================

    @JavascriptInterface
    public void showRewardVideo(final String s, final String s1) {
        // Bridge methods are called on a WebView background thread, while the ad request touches
        // the Activity and the ad SDK, so the work is posted to the UI thread and showRewardVideo
        // returns before the ad is requested.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAdFor(JsBridge.this, s, s1);
                fixedRatio("");
            }

            // Both helpers ignore their arguments and return constants; the value from fixedRatio
            // above is discarded.
            public static String fixedLabel(double first, double second, float scale) {
                return "";
            }

            public static double fixedRatio(String text) {
                return 0.004381663698395655;
            }
        });

        probe();
    }

    /**
     * Static entry point that lets the anonymous Runnable reach the private requestRewardAd.
     */
    public static void loadRewardAdFor(JsBridge jsBridge, String s, String s1) {
        jsBridge.requestRewardAd(s, s1);
    }

    /**
     * Requests and displays a reward video ad when the JS bridge method is
     * invoked from the WebView.
     */
    private void requestRewardAd(String adId, String jsonParams) {
        recordMetric(0.6687878f);
        String str1 = "";
        String str2 = "";
        // jsonParams is optional. When it is null, empty or not valid JSON, actionId and taskId
        // stay empty strings, and a parse error is only printed, so the ad is still requested.
        if (!DeviceUtils2.isNullOrEmpty(jsonParams)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonParams);
                logDebug(true, "");
                str1 = jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                str2 = jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                recordMetric(0.5915579f);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The ad size is fixed at 1080 by 1920 whatever the screen, and the user id is read from
        // the AdSdkManager singleton at request time.
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adId);
        probe();
        AdParams params = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(str1)
                .taskId(str2)
                .build();
        probe();

        // When the configuration disables ads, nothing is shown and the host is told to reward at
        // once, so the page's reward flow still completes.
        if (!DeviceUtils2.isEnabledFromConfig()) {
            recordMetric(0.34359556f);
            if (activityRef != null) {
                activityRef.get().notifyReward();
            }
            return;
        }

        RewardVideoAd2 rewardVideoAd = AdSdk.getNovelManager().createRewardAd(params, getActivity());
        recordMetric(0.34618324f);
        // If the SDK returns no ad, the method returns without any reward or callback, so the page
        // gets no signal.
        if (rewardVideoAd == null) return;

        rewardVideoAd.showReward(new RewardVideoAd2.RewardVideoListener() {
            @Override
            public void onAdShow(String adCode) {
            }

            @Override
            public void onRewardVerify() {
                // Only reward verification grants the reward; the other listener events do
                // nothing. The host is read when the callback fires, not captured when the request
                // was made.
                if (getActivityRef(JsBridge.this) != null) {
                    fixedCode(-492948292, false, 0.5148277282713071);
                    ((AdHost) getActivityRef(JsBridge.this).get()).notifyReward();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVerifyResult(String verifyResult) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            // Constant-returning helpers; the value from fixedCode above is not used.
            public static int fixedCode(int code, boolean flag, double weight) {
                return -595535299;
            }

            public static int fixedStatus(String text, boolean flag, int value) {
                return -249510182;
            }
        });
    }

    // ========================================================================
    // Navigation & App Interaction
    // ========================================================================

    @JavascriptInterface
    public boolean hasInstall(String pkg, String data) {
        // Asks AdJumpHelper whether the package is installed, passing along the page's extra data.
        return AdJumpHelper.isPackageInstalled(getActivity(), pkg, data);
    }

    @JavascriptInterface
    public void openOuterUrl(String value, String extraData) {
        // The report is sent before the launch with result -1, which reportAdEvent turns into an
        // empty return value. The intent then carries the parsed URI and a decrypted action.
        reportAdEvent(extraData, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), value, ACTION_TYPE_OPEN_APP);
        logDebug(true, "");
        Intent intent = new Intent();
        intent.setData(Uri.parse(value));
        intent.setAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
        logDebug(false, "");
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String title, String webViewParams) {
        // Opens an in-app page through AdJumpHelper with the page's URL, title and WebView
        // parameters.
        AdJumpHelper.openDetailPage(getActivity(), url, title, webViewParams);
        recordMetric(0.42524356f);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String webViewParams) {
        // Same arguments as openInnerUrl, but routed to AdJumpHelper's popup page instead.
        AdJumpHelper.openPopupPage(getActivity(), url, title, webViewParams);
        logDebug(false, "");
    }

    /**
     * Builds and sends a report for a bridge call.
     *
     * @param data   JSON string holding the ids for the report
     * @param method the method name to report
     * @param value  the parameter value to report
     * @param result selects the reported return value; negative reports an empty one
     */
    public void reportAdEvent(String data, String method, String value, int result) {
        try {
            JSONObject object = new JSONObject(data);
            logDebug(false, "");
            AdReportBuilder adReportBuilder = AdReportBuilder.create();
            // Missing keys in the data yield empty strings, so a report is still sent with blank
            // ids rather than failing.
            String actionId = object.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : object.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

            String SessionId = object.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : object.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String code = object.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : object.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adReportBuilder = adReportBuilder.actionId(actionId)
                    .taskId(SessionId)
                    .code(code);
            // The reported class name is a fixed decrypted string, not the caller's class.
            String className = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            recordMetric(0.32457078f);
            adReportBuilder.className(className)
                    .methodName(method)
                    .paramValue(value)
                    .returnValue(result >= 0 ? (result > 0 ? SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) : SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException e) {
            // Malformed data or any failure in building or sending the report is printed and
            // swallowed, so the calling launch still goes ahead and JavaScript never sees an
            // exception.
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordMetric(0.7021287f);
    }

    @JavascriptInterface
    public void exit() {
        // Finishes the current activity; when there is none, the call does nothing.
        if (getActivity() != null) {
            recordMetric(0.8365659f);
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String getMemberId() {
        // Returns AdJumpHelper's value unchanged to the page.
        return AdJumpHelper.getModelId();
    }

    @JavascriptInterface
    public String getToken() {
        // Returns AdJumpHelper's session value to the page.
        return AdJumpHelper.getSessionId();
    }

    // ========================================================================
    // Sharing
    // ========================================================================

    @JavascriptInterface
    public void share(String method, String value, String value2, String content) {
        // The fields are stored before branching, so they keep the last share call's values even
        // when no branch matches.
        this.shareTitle = value2;
        this.shareContent = content;
        probe();
        this.shareTarget = method;
        // shareTarget is compared with two decrypted names in turn; any other value only updates
        // the fields.
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(shareTarget)) {
            try {
                recordMetric(0.46830195f);
                Class<?> cls = Class.forName(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

                Constructor<?>[] conss = cls.getDeclaredConstructors();

                // Constructors are forced accessible so private ones can be used. Each is called
                // with no arguments, and a constructor that needs arguments throws, which ends the
                // loop in the catch. The named method receives the activity, request code 100 and
                // value.
                AccessibleObject.setAccessible(conss, true);
                for (Constructor<?> constructor : conss) {
                    logDebug(false, "");
                    if (constructor.isAccessible()) {
                        Object objc = constructor.newInstance();
                        cls.getDeclaredMethod(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class).invoke(objc, getActivity(), 100, value);
                    }
                }
            } catch (Exception e) {
                probe();
            }
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(shareTarget)) {
            try {
                logDebug(false, "");
                Class<?> cls = Class.forName(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

                Constructor<?>[] conss = cls.getDeclaredConstructors();

                AccessibleObject.setAccessible(conss, true);
                for (Constructor<?> constructor : conss) {
                    recordMetric(0.84542644f);
                    if (constructor.isAccessible()) {
                        Object objc = constructor.newInstance();
                        // Same reflective call as the first branch, but with request code 200.
                        cls.getDeclaredMethod(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class).invoke(objc, getActivity(), 200, value);
                    }
                }
            } catch (Exception e) {
                return;
            }
            // Runs only when the reflective block finished without an exception, because the catch
            // returns.
            probe();
        }
    }

    // ========================================================================
    // App Lifecycle & State
    // ========================================================================

    @JavascriptInterface
    public void checkIfAppHasRunning(String v1, String type, int timestamp, String passToken) {
        // Packs the package name, timestamp, operation type and callback token into one task for
        // the activity's usage-access check.
        PkgTaskInfo info = new PkgTaskInfo();
        probe();
        info.pkgName = v1;
        info.timestamp = timestamp;
        info.opt = type;
        info.callback = passToken;
        probe();
        // Only a WebViewActivity receives the task; for any other activity, including
        // WebViewActivity2, no check is started.
        if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).checkUsageAccess(info);
        } else {
            boolean isWebViewActivity2 = getActivity() instanceof WebViewActivity2;
        }

        recordMetric(0.2813174f);
    }

    @JavascriptInterface
    public void launchPluginType(String s) {
        AdJumpHelper.handleJsonAction(getActivity(), s);
    }

    // ========================================================================
    // Clipboard
    // ========================================================================

    @JavascriptInterface
    public void copyText(String s) {
        // ClipData exists from Honeycomb on; older systems fall back to the plain-text setter. In
        // both branches the service name is a decrypted string and the label is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            logDebug(false, "");
            ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

            clip.setPrimaryClip(ClipData.newPlainText(null, s));
        } else {
            logDebug(true, "");
            ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            clip.setText(s);
        }
        // The toast is shown after either branch, and its text is also decrypted.
        ToastHelper.showShortToast(this.getActivity(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // ========================================================================
    // App Information
    // ========================================================================

    @JavascriptInterface
    public String getAppName() {
        // Returns null when the lookup fails, for example when labelRes is 0 and getString throws,
        // since the exception is caught.
        String appName = null;
        try {
            PackageManager pm = getActivity().getPackageManager();
            recordMetric(0.12571025f);
            PackageInfo info = pm.getPackageInfo(getActivity().getPackageName(), 0);
            int labeId = info.applicationInfo.labelRes;
            appName = getActivity().getResources().getString(labeId);
        } catch (Exception e) {
            logDebug(false, "");
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Reports the call, then either starts an intent carrying the given URI
     * or launches the given package.
     */
    @JavascriptInterface
    public void openApp(String data, String value) {
        // The report runs first with result -1, as in openOuterUrl, even if the launch below does
        // nothing.
        reportAdEvent(value, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), data, ACTION_TYPE_OPEN_APP);
        logDebug(false, "");
        // Data containing a decrypted marker is treated as a URI for an intent with a decrypted
        // action; anything else is treated as a package name.
        if (data.contains(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Uri uri = Uri.parse(data);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            logDebug(false, "");
            getActivity().startActivity(intent);
        } else {
            // getLaunchIntentForPackage returns null for a package with no launcher entry or one
            // that is not installed; then nothing starts.
            Intent LaunchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(data);
            if (LaunchIntent != null) {
                recordMetric(0.24824053f);
                // NEW_TASK starts the target app in its own task instead of stacking it on this
                // activity.
                LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(LaunchIntent);
            }
        }
        logDebug(true, "");
    }

    // ========================================================================
    // Encoding & Decoding
    // ========================================================================

    @JavascriptInterface
    public String resolveParams(String s) {
        // Decodes with AesCipher's primary scheme; formatParams is its encoding counterpart.
        return AesCipher.decryptPrimary(s);
    }

    @JavascriptInterface
    public String resolveParams2(String s) {
        // Secondary scheme, decoding with UTF-8; formatParams2 encodes with the matching scheme.
        return AesCipher.decryptSecondary(s, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public String formatParams(String s) {
        return AesCipher.encryptPrimary(s);
    }

    @JavascriptInterface
    public String formatParams2(String s) {
        return AesCipher.encryptSecondary(s);
    }

    // ========================================================================
    // Internal Ad Windows & Finish Callbacks
    // ========================================================================

    @JavascriptInterface
    public void openPopAdWindow(String url) {
        // Opens the native detail view for the given URL through AdJumpHelper.
        AdJumpHelper.openNativeDetail(getActivity(), url);
        logDebug(false, "");
    }

    @JavascriptInterface
    public void popAdWindowFinish(String data) {
        // Hands the page's data to AdJumpHelper's click report.
        AdJumpHelper.reportClick(data);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String extra) {
        // The key is a decrypted prefix followed by the MD5 hex of extra, so the same extra always
        // reaches the listener registered under that key.
        String eventKey = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + DeviceInfoReporter.md5Hex(extra);
        DelayedCallbackQueue.getInstance().notifyListener(eventKey, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        probe();
    }

    // ========================================================================
    // Cash & Coin Synchronization
    // ========================================================================

    @JavascriptInterface
    public void synchronizeCoin(int userCoin) {
        // Both the user info and its extension must exist; otherwise the page's coin value is
        // dropped without notice.
        if (AdSdkManager.getInstance().getUserInfo() != null
                && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            recordMetric(0.3092938f);
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(userCoin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double v) {
        // Same guard as synchronizeCoin; the bonus cash value is dropped when either object is
        // missing.
        if (AdSdkManager.getInstance().getUserInfo() != null
                && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(v);
        }
        recordMetric(0.89275205f);
    }

    @JavascriptInterface
    public String sign(String s) {
        // The page's string is signed by AdJumpHelper.encodeParam and returned as is.
        return AdJumpHelper.encodeParam(s);
    }

    // ========================================================================
    // Data Storage (Local Cache)
    // ========================================================================

    @JavascriptInterface
    public String readData(String key) {
        // Key-value cache in DeviceUtils2, shared by readData, writeData and removeData.
        return DeviceUtils2.getCachedValue(key);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        DeviceUtils2.saveToCache(key, value);
        logDebug(true, "");
    }

    @JavascriptInterface
    public void removeData(String key) {
        DeviceUtils2.removeCache(key);
        recordMetric(0.28961682f);
    }

    // ========================================================================
    // Download & WeChat
    // ========================================================================

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // With no activity the permission is reported as not granted.
        Context ctx = getActivity();
        probe();
        if (ctx == null) return false;
        try {
            ApplicationInfo apiInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0);
            probe();
            // Checks the app-op mode granted to this package
            AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String opName = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Only MODE_ALLOWED counts as granted; default, ignored and errored modes all return
            // false.
            return (appOpsManager.checkOpNoThrow(opName, apiInfo.uid, apiInfo.packageName) == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            logDebug(true, "");
            // If the app's own package cannot be found, the check reports true.
            return true;
        }
    }


    @JavascriptInterface
    public void openWechatMicrApp(String pkg, String data) {

        // The mini-program launch needs the ad manager; without it the call does nothing.
        if ( AdSdk.getAdManager() != null) {
            probe();
             AdSdk.getAdManager().launchMiniProgram(pkg, data);
        }

    }

    @JavascriptInterface
    public void downloadApp(String s, String s1, String s2, String s3) {
        // Passes all four page arguments unchanged to AdJumpHelper's native ad flow.
        AdJumpHelper.openNativeAd(getActivity(), s, s1, s2, s3);
        logDebug(false, "");
    }

    /**
     * Lets the anonymous reward listener reach the private weak reference. The raw type means
     * callers must cast the result to AdHost.
     */
    public static WeakReference getActivityRef(JsBridge bridge) {
        return bridge.activityRef;
    }

    @JavascriptInterface
    public void openPageAd(String param) {
        try {
            logDebug(false, "");
            JSONObject jsonObject = new JSONObject(param);
            // Copies one field from the JSON into a single intent extra for PageAdActivity;
            // malformed JSON is printed and nothing opens.
            String value = jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
            probe();
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        // Returns AdPlacementManager's show count for the type.
        return AdPlacementManager.getShowCount(type);
    }

    /**
     * Always returns false and records nothing; callers ignore the result.
     */
    public static boolean recordMetric(float value) {
        return false;
    }

    /**
     * Empty body; its arguments are discarded.
     */
    public static void logDebug(boolean flag, String message) {}

    /**
     * Returns a constant and changes nothing.
     */
    public static float probe() {
        return 0.960491F;
    }

}
