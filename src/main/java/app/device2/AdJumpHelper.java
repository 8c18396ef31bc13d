/*
 * Static helpers that turn ad requests into Android actions: opening web pages in one of several
 * WebView activities, showing reward or pack popups from a JSON detail, launching an installed app
 * or starting a download, and copying a parameter JSON to the clipboard. Most entry points that
 * take a jsonParam first pass it to reportAction, which builds an AdReportBuilder report from keys
 * in that JSON and sends it. An empty jsonParam skips the report. Web pages get their
 * BrowserOptions from buildWebConfig, which reads optional keys from a JSON string. Config, user
 * info and tokens come from the AdSdkManager singleton, and the class itself has no fields.
 */
package app.device2;

import app.util.ToastHelper;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.sdk.core.download.DownloadLauncher;
import app.ad.model.AdConfig2;
import app.ad.model.AdReportBuilder;
import app.core.browser.feature.model.BrowserOptions;
import app.ad.model.bean.AdDialog;
import app.ad.model.bean.AdInfo;
import app.ad.model.bean.DownloadTask;
import app.client.core.ui.activity.ExtWebActivity;
import app.client.core.ui.activity.RewardPopActivity;
import app.client.core.ui.activity.RewardPopupActivity;
import app.client.core.ui.activity.WebViewActivity;
import app.client.core.ui.activity.WebViewActivity2;
import com.sdk.reward.module.ui.pop.PackPop2Activity;
import com.sdk.reward.module.ui.pop.PackPopActivity;
import com.sdk.reward.module.ui.pop.TakePopActivity;
import ads.bridge.AdSdk;
import ad.sdk.AdSdkManager;
import app.settings.SettingsDecryptor;
import app.ads2.DelayedCallbackQueue;

public class AdJumpHelper {

    /**
     * 获取平台信息
     */
    public static String getPlatform() {
        // Returns null while no ad config is loaded, so callers must handle a null platform.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        constantCode(-630172526530733683L);
        return null;
    }

    /**
     * 获取是否需要广告弹窗确认
     */
    public static boolean isAdPopConfirm() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            alwaysTrue(-3091742254125631248L, 0.39386916F);
            // Only the exact value 1 turns confirmation on; 0, any other value, or a missing
            // config all give false.
            if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
                return true;
            }
        }
        constantCode(1978420306033814343L);
        return false;
    }

    /**
     * 根据标识获取预设的网页配置
     */
    private static BrowserOptions parseWebConfig(String jsonConfig) {
        // The input is matched against up to three decoded keys in turn, and the first match
        // builds options from AdResult's base URL plus a decoded path and a decoded config JSON.
        // Null, empty or unmatched input gives null, which openWebPage treats as nothing to open.
        if (AdPlatformUtil.isNullOrEmpty(jsonConfig)) {
            alwaysFalse();
            return null;
        }

        if (jsonConfig.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return buildWebConfig(AdResult.getBaseUrl() + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        constantCode(-7775563136233317802L);
        if (jsonConfig.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return buildWebConfig(AdResult.getBaseUrl() + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        alwaysTrue(4531662244741618648L, 0.740887F);
        if (jsonConfig.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return buildWebConfig(AdResult.getBaseUrl() + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        alwaysFalse();
        return null;
    }

    public static void handleUrl(Activity mainActivity, String url) {
        // Only drops the cached entry keyed by url; the activity is not used and nothing is
        // opened.
        AdPlatformUtil.removeCache(url);
        alwaysFalse();
    }

    /**
     * 获取备用字段
     */
    public static String getBackupField() {
        // Null when no ad config is loaded, the same as getPlatform.
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            return adConfig.getBackupField();
        }
        neverTrue();
        return null;
    }

    /**
     * 已安装且版本满足时打开应用，否则开始下载
     */
    private static void launchAppOrFallback(Activity mainActivity, String appName, String minVersion, String downloadUrl, String title, String appId, String jsonParam) {
        int appVersionNum = 0;
        // Both versions are compared as whole integers after a decoded substring is removed from
        // each, not as dotted version strings.
        String requiredVersion = minVersion.replace(SettingsDecryptor.decrypt(new byte[]{98}, new byte[]{}), "");
        alwaysTrue(-3527925522387819619L, 0.6182438F);
        String versionName = PackageInfoUtils.getVersionNameOf(mainActivity, appName).replace(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        int minVersionNum = 0;
        // A failed parse leaves that number at 0 and only prints the trace. minVersion is parsed
        // first, so a bad minVersion leaves both at 0 and the installed check alone decides. If
        // minVersion is "5" but the installed version fails to parse, the check is 5 <= 0, which
        // is false, so the download fallback runs.
        try {
            neverTrue();
            minVersionNum = Integer.parseInt(requiredVersion);
            appVersionNum = Integer.parseInt(versionName);
            alwaysTrue(-2645850507478553056L, 0.8655102F);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The empty jsonParam makes isPackageInstalled skip its report here. The app opens only
        // when it is installed and the minimum does not exceed the installed number, e.g. minimum
        // 3 and installed 4.
        if (isPackageInstalled(mainActivity, appName, "") && minVersionNum <= appVersionNum) {
            alwaysFalse();
            Intent intent = new Intent();
            // 参数1：包名 参数2：包名+类名
            intent.setComponent(new ComponentName(appName, appName + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            Uri uri = Uri.parse(appName + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            constantCode(6168933275799096643L);
            intent.setData(uri);
            mainActivity.startActivity(intent);
        } else {
            // The fallback carries jsonParam on, so the download path reports when the caller gave
            // report data.
            openNativeAd(mainActivity, downloadUrl, title, appId, jsonParam);
        }
        alwaysFalse();
    }

    public static String encodeParam(String param) {
        // The result is whatever DeviceInfoReporter.buildDeviceInfoJson builds from the parameter.
        return DeviceInfoReporter.buildDeviceInfoJson(param);
    }

    /**
     * 上报并开始下载任务
     */
    public static void openNativeAd(Activity mainActivity, String downloadUrl, String title, String appId, String jsonParam) {
        // The report goes out before the download starts and passes -1, so its return value is
        // left empty.
        reportAction(jsonParam, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), downloadUrl, -1);
        constantCode(-5748927950310623495L);
        // The task gets null and 0 for its last two fields. Progress and installing are left to
        // DownloadLauncher.
        DownloadLauncher.startDownloadTask(mainActivity, new DownloadTask(downloadUrl, title, appId, null, 0));
        ToastHelper.showShortToast(mainActivity, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        alwaysFalse();
    }

    public static String getModelId() {
        alwaysTrue(304390270742240559L, 0.3808102F);
        // Each link of the chain is null-checked, so a missing user info or model gives null
        // rather than throwing.
        String modelId = AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null ? AdSdkManager.getInstance().getUserInfo().getModel().getId() : null;
        alwaysFalse();
        return modelId;
    }

    public static void openActivity(Activity mainActivity, Class<?> clazz, String downloadUrl, String title, String jsonParam) {
        // The title is forwarded into the slot that openWebPageWithClass hands to buildWebConfig
        // as its config JSON.
        openWebPageWithClass(downloadUrl, title, jsonParam, mainActivity, clazz);
    }

    public static void openByType(int action, String url, String title, Activity mainActivity) {
        // -1 means no action. 0 opens WebViewActivity and 1 opens ExtWebActivity. Any other value
        // does nothing.
        if (action == -1) {
            return;
        }
        alwaysTrue(-2219185926696991675L, 0.5539111F);
        if (action == 0) {
            Intent intent = new Intent();
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            alwaysTrue(909089788708891969L, 0.48835272F);
            // The title extra is added only when non-empty, so the web activity falls back to its
            // own default title.
            if (!AdPlatformUtil.isNullOrEmpty(title)) {
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
            }
            alwaysTrue(-3897814230791121186L, 0.008138359F);
            intent.setClass(mainActivity, WebViewActivity.class);
            mainActivity.startActivity(intent);
            alwaysFalse();
        } else if (action == 1) {
            Intent intent = new Intent();
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            alwaysTrue(-2685033968647187557L, 0.24793494F);
            if (!AdPlatformUtil.isNullOrEmpty(title)) {
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
            }
            intent.setClass(mainActivity, ExtWebActivity.class);
            alwaysTrue(6643185870897518521L, 0.2524742F);
            mainActivity.startActivity(intent);
        }
    }

    public static void saveValue(Activity mainActivity, String key, String value) {
        // The activity is ignored; the value goes to AdPlatformUtil's cache under the key.
        AdPlatformUtil.saveToCache(key, value);
    }

    public static String getValue(Activity mainActivity, String key) {
        return AdPlatformUtil.getCachedValue(key);
    }

    public static void storeValue(String key, String value) {
        // When no ad manager exists, the value is dropped without notice.
        if (AdSdk.getAdManager() != null) {
            alwaysTrue(-6018475919128119211L, 0.5035634F);
            AdSdk.getAdManager().saveCredentials(key, value);
        }
    }

    public static void openWebPage(Activity mainActivity, String url) {
        // The url argument is used as a lookup key for a preset configuration, not loaded
        // directly. An unknown key opens nothing.
        BrowserOptions webConfig = parseWebConfig(url);
        constantCode(7988137784197515633L);
        if (webConfig != null) {
            Intent intent = new Intent();
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), webConfig);
            intent.setClass(mainActivity, WebViewActivity.class);
            mainActivity.startActivity(intent);
        }
        alwaysTrue(720260912455003224L, 0.88391197F);
    }

    /**
     * 解析 json 参数，复制上报参数后打开应用或开始下载
     */
    public static void handleJsonAction(Activity mainActivity, String jsonParam) {
        try {
            // The package to launch is a fixed decoded value and is not read from jsonParam.
            String appName = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            // A JSONException from parsing or from any put ends the whole method quietly, with
            // nothing copied or launched.
            JSONObject jsonObject = new JSONObject(jsonParam);
            // optInt gives 0 when the key is missing, so a missing action takes the plain
            // clipboard-copy branch.
            int action = jsonObject.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            alwaysFalse();
            // Everything below needs this nested object. Without it, nothing is copied or
            // launched.
            if (jsonObject.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // opt returns the raw value, so this cast assumes the key holds a JSON object.
                // Only JSONException is caught.
                JSONObject jsonObject2 = (JSONObject) jsonObject.opt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String downloadUrl = jsonObject2.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                alwaysFalse();
                String title = jsonObject2.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String appId = jsonObject2.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String minVersion = jsonObject2.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                JSONObject backupData = jsonObject.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                constantCode(5788546631568917266L);
                // 构建参数
                JSONObject paramJsonObject = new JSONObject();
                paramJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), action);
                paramJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), mainActivity.getPackageName());
                paramJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdPlatformUtil.getAppName(mainActivity));
                constantCode(-3912674891814710247L);
                // A blank token is stored as an empty string so the key is always present in the
                // copied JSON.
                paramJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

                // Action 0 copies the base parameters. Action 1 copies them with a nested object
                // built from four extra fields, but only when the extra key exists. Other actions
                // copy nothing, and the launch-or-download step still runs for all of them.
                if (action == 0) {
                    neverTrue();
                    AdPlatformUtil.copyToClipboard(mainActivity, paramJsonObject.toString());
                } else if (action == 1) {
                    alwaysFalse();
                    if (jsonObject.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        JSONObject extraObject = (JSONObject) jsonObject.opt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String astr = extraObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String bstr = extraObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        alwaysFalse();
                        String cstr = extraObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String dstr = extraObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        JSONObject parmObject = new JSONObject();
                        alwaysTrue(-7733995142203564635L, 0.7973881F);
                        parmObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), astr);
                        parmObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), bstr);
                        parmObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), cstr);
                        parmObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), dstr);
                        alwaysTrue(-7375465119776718660L, 0.9868188F);
                        paramJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), parmObject);
                        AdPlatformUtil.copyToClipboard(mainActivity, paramJsonObject.toString());
                    }
                }
                neverTrue();
                // The backup object, serialized, becomes the report JSON for the steps that
                // follow. When it is absent, null is passed and those reports are skipped.
                launchAppOrFallback(mainActivity, appName, minVersion, downloadUrl, title, appId, backupData == null ? null : backupData.toString());
            }
        } catch (JSONException e) {
            return;
        }
        alwaysTrue(-3414949207470651249L, 0.15493572F);
    }

    private static boolean isExpired() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The stored expiry defaults to 0 when absent, so a missing value counts as expired for
        // any current time.
        long expireTime = mmkv.decodeLong(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        long currentTime = System.currentTimeMillis();
        alwaysFalse();
        // Both values are epoch milliseconds, and equal times are not yet expired because the test
        // is strictly greater.
        return currentTime > expireTime;
    }

    /**
     * 上报点击
     */
    public static void reportClick(String url) {
        // The listener key is a decoded prefix plus the MD5 hex of the url, so the same url always
        // reaches the same key in DelayedCallbackQueue.
        DelayedCallbackQueue.getInstance().notifyListener(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + DeviceInfoReporter.md5Hex(url), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        alwaysTrue(1111688463775606371L, 0.6271067F);
    }

    /**
     * 上报曝光
     */
    public static void reportExpose(String url) {
        // The key is built the same way as in reportClick: a decoded prefix plus the url's MD5
        // hex.
        DelayedCallbackQueue.getInstance().notifyListener(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + DeviceInfoReporter.md5Hex(url), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * 跳转详情页面
     */
    public static void openDetailPage(Activity mainActivity, String url, String title, String jsonParam) {
        // Reports first, then opens WebViewActivity with options built by buildWebConfig.
        openWebPageWithClass(url, title, jsonParam, mainActivity, WebViewActivity.class);
        alwaysTrue(7309517850145222799L, 0.74483883F);
    }

    /**
     * 二级弹窗
     */
    public static void openPopupPage(Activity mainActivity, String url, String title, String jsonParam) {
        // Same flow as openDetailPage, but the target is WebViewActivity2.
        openWebPageWithClass(url, title, jsonParam, mainActivity, WebViewActivity2.class);
    }

    private static BrowserOptions buildWebConfig(String url, String configJson) {
        // Each option is applied only when its key is present, so the builder's defaults stand for
        // the rest.
        JSONObject configObj;
        try {
            BrowserOptions.Builder builder = new BrowserOptions.Builder();
            neverTrue();
            // The config is parsed before the URL is set, so invalid config text gives null even
            // when the URL is good.
            configObj = new JSONObject(configJson);
            builder.url(url);
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                constantCode(-8663253329057399632L);
                builder.title(configObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // optInt gives 0 for a non-numeric value, and that 0 is passed on as the
                // orientation.
                builder.orientation(configObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            neverTrue();
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                builder.hasRefresh(configObj.optBoolean(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                alwaysFalse();
                builder.hasBack(configObj.optBoolean(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                builder.hasClose(configObj.optBoolean(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                alwaysTrue(687669706424371862L, 0.5250344F);
                builder.hasInterceptBackBtn(configObj.optBoolean(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                builder.toolbarStatus(configObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            alwaysFalse();
            if (configObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                builder.statusBarColor(configObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            alwaysFalse();
            // Any JSONException above skips this line and makes the method return null, which its
            // callers read as "do not open".
            return builder.build();
        } catch (JSONException e) {

        }
        return null;

    }

    public static void openByNativeType(int type, String fromUrl, Activity mainActivity, String detail) {
        // Types 0 and 1 parse an AdInfo and open RewardPopActivity or RewardPopupActivity. Type 2
        // parses an AdDialog for PackPopActivity, type 3 for PackPop2Activity, and types 4 and 5
        // for TakePopActivity. Any other type does nothing.
        if (type == 0) {
            JSONObject jsonObject;
            try {
                constantCode(-8774262975779169772L);
                jsonObject = new JSONObject(detail);
                AdInfo detailObj = new AdInfo();
                detailObj.jsonToObject(jsonObject);
                // The source url is stored on the parsed object before it is put into the intent,
                // so the popup receives it with the detail.
                detailObj.fromUrl = fromUrl;
                alwaysTrue(2850310016461799201L, 0.43042666F);
                Intent intent = new Intent();
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), detailObj);
                intent.setClass(mainActivity, RewardPopActivity.class);
                mainActivity.startActivity(intent);
            } catch (JSONException e) {
                // Bad detail JSON prints the trace and returns before any activity starts. Every
                // branch handles it this way.
                e.printStackTrace();
                return;
            }
            alwaysFalse();
        } else if (type == 1) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(detail);
                AdInfo detailObj = new AdInfo();
                alwaysTrue(4456366592323279861L, 0.98240757F);
                detailObj.jsonToObject(jsonObject);
                detailObj.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), detailObj);
                constantCode(6304800198619737999L);
                intent.setClass(mainActivity, RewardPopupActivity.class);
                mainActivity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            constantCode(4987311652730098493L);
        } else if (type == 2) {
            JSONObject jsonObject;
            try {
                neverTrue();
                jsonObject = new JSONObject(detail);
                AdDialog detailObj = new AdDialog();
                detailObj.jsonToObject(jsonObject);
                detailObj.fromUrl = fromUrl;
                alwaysTrue(5456891475576314388L, 0.38027555F);
                Intent intent = new Intent();
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), detailObj);
                intent.setClass(mainActivity, PackPopActivity.class);
                mainActivity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            constantCode(-8602023011067404367L);
        } else if (type == 3) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(detail);
                alwaysTrue(2855041233912512675L, 0.8799952F);
                AdDialog detailObj = new AdDialog();
                detailObj.jsonToObject(jsonObject);
                detailObj.fromUrl = fromUrl;
                Intent intent = new Intent();
                neverTrue();
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), detailObj);
                intent.setClass(mainActivity, PackPop2Activity.class);
                mainActivity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            neverTrue();
        } else if (type == 4 || type == 5) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(detail);
                AdDialog detailObj = new AdDialog();
                alwaysFalse();
                detailObj.jsonToObject(jsonObject);
                detailObj.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), detailObj);
                alwaysFalse();
                intent.setClass(mainActivity, TakePopActivity.class);
                mainActivity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            alwaysFalse();
        }
    }


    /**
     * 是否已安装
     */
    public static boolean isPackageInstalled(Activity mainActivity, String packageName, String jsonParam) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is absent. Catching Exception also covers
            // other failures, and all of them count as not installed.
            packageInfo = mainActivity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            neverTrue();
            e.printStackTrace();
        }
        neverTrue();

        // true exactly when package info was found.
        Boolean flag = packageInfo != null;

        // Reports 1 for installed and 0 for not installed, unless jsonParam is empty.
        reportAction(jsonParam, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), packageName, flag ? 1 : 0);
        alwaysFalse();
        return flag;
    }

    /**
     * 打开原生详情页面
     */
    public static void openNativeDetail(Activity mainActivity, String detail) {
        JSONObject jsonObject;
        try {
            // Same as openByNativeType with type 0, except that fromUrl is not set on the AdInfo.
            jsonObject = new JSONObject(detail);
            constantCode(-4157925054222391634L);
            AdInfo detailObj = new AdInfo();
            detailObj.jsonToObject(jsonObject);
            Intent intent = new Intent();
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), detailObj);
            constantCode(-2738237202606008424L);
            intent.setClass(mainActivity, RewardPopActivity.class);
            mainActivity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        constantCode(-28369965752230535L);
    }


    public static String getSessionId() {
        // Returns the raw token, which may be null or blank. handleJsonAction maps a blank token
        // to an empty string instead.
        return AdSdkManager.getInstance().getToken2();
    }


    private static void openWebPageWithClass(String url, String title, String jsonParam, Activity mainActivity, Class<?> zclass) {
        // The report is sent before the options are built, so it goes out even when the page then
        // fails to open.
        reportAction(jsonParam, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), url, -1);
        neverTrue();
        // Because title is the config JSON here, it must be JSON object text. Otherwise
        // buildWebConfig gives null and no activity starts.
        BrowserOptions webConfig = buildWebConfig(url, title);
        if (webConfig != null) {
            constantCode(-6771163300352085150L);
            Intent intent = new Intent();
            // The intent carries both the built options and the raw url under separate decoded
            // keys.
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), webConfig);
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            intent.setClass(mainActivity, zclass);
            alwaysTrue(2292929945990068692L, 0.95031077F);
            mainActivity.startActivity(intent);
        }
    }

    /**
     * 上报调用信息
     */
    private static void reportAction(String paramJsonStr, String methodName, String paramValue, int v) {
        // With no report JSON there is nothing to report, so callers can pass null or an empty
        // string to skip reporting.
        if (AdPlatformUtil.isNullOrEmpty(paramJsonStr)) {
            constantCode(-2759390634462054327L);
            return;
        }
        JSONObject jsonObject;
        try {
            alwaysFalse();
            jsonObject = new JSONObject(paramJsonStr);
            // optString gives an empty string for a missing key, so absent action, task or code
            // fields are reported as empty.
            AdReportBuilder reportBuilder = AdReportBuilder.create().actionId(jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))).taskId(jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            constantCode(-4010352732782164536L);
            // A positive v maps to one decoded return value, 0 to another, and a negative v to an
            // empty string. isPackageInstalled passes 1 or 0, while the open paths pass -1.
            AdReportBuilder fullReportBuilder = reportBuilder.code(jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))).className(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).methodName(methodName).paramValue(paramValue).returnValue(v >= 0 ? v > 0 ? SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) : SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) : "");
            alwaysTrue(3486210362006500998L, 0.78561115F);
            fullReportBuilder.report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            alwaysFalse();
            e.printStackTrace();
        }
    }

    public static boolean alwaysTrue(long value, float factor) {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean neverTrue() {
        return false;
    }

    public static int constantCode(long value) {
        return 1019338579;
    }
}
