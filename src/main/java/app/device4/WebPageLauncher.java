/*
 * Opens the app's web pages and native pages from a relative path or a full URL. Most openers
 * build a page-config map with toolbar, status bar and button entries, serialize it to JSON, and
 * pass it with the URL to openWebPage. openWebPage prefixes relative paths with the web base URL
 * and hands everything to AdUtils.showAd along with an integer type. Some paths get a query
 * carrying app version, channel and app ID, sometimes led by a timestamp. openAdPage chooses
 * between starting a target Activity and the same showAd route.
 */
package app.device4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import ad.AdUtils;
import ad.sdk.AdSdkManager;
import app.checkin.ApiUrls;
import mobile.client.core.login.LoginManager;
import client.sdk.core.web.PrivacyRevokeActivity;

import app.launch.UrlBuilder;
import webpage.StringResolver;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * WebView页面跳转辅助类
 * 封装各页面的打开逻辑
 */
public class WebPageLauncher {

    /**
     * 打开首页
     */
    public static void openHome(Activity activity) {
        // Pages opened with type 1, like this one, pass no page config, while those opened with
        // type 0 carry a JSON config.
        openWebPage(activity, 1, "/raise/home", null);
        decoyFlag(true, false);
    }

    /**
     * 打开关于页面
     */
    public static void openAbout(Activity activity) {
        openWebPage(activity, 1, "page/help/about", null);
    }

    /**
     * 打开提现列表
     */
    public static void openCashOutList(Activity activity) {
        // Red toolbar with the cash-out history title, a non-penetrable status bar, and refresh,
        // back and close buttons without back interception or pull-to-refresh. Most
        // config-carrying pages below repeat this pattern.
        Map<String, Object> config = new HashMap<>();
        decoyFlag(true, true);

        putToolbar(config, "#ee4235", "提现明细");

        putStatusBar(config, false);

        putButtonInfo(config, true, true, true, false, false);

        openWebPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(config));

        decoyFlag(false, false);
    }

    /**
     * 打开个人资料
     */
    public static void openPersonalInfo(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        decoyText(0.8827563F, 0.90263265F);

        putToolbar(config, "#ee4235", "个人资料");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);

        openWebPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(config));

        decoyFlag(true, false);
    }

    /**
     * 打开协议页面
     */
    public static void openProtocol(Activity activity) {
        // The timestamp query adds the current time in milliseconds as r, so opens at different
        // moments produce different URLs.
        openWebPage(activity, 1, "page/help/protocol" + buildTimestampQuery(activity), null);
    }

    /**
     * 打开速度测试页面
     */
    public static void openSpeedTest(Activity activity) {
        StringResolver config = new StringResolver();
        decoyValue(0.896536F, -1939083766586354308L, "peqhylmkg", -426662547);

        // The speed test URL is built from the base URL (ApiUrls.getStaticUrl) rather than the web
        // URL, and goes
        // through openAdPage instead of openWebPage.
        openAdPage(activity, config.setTitle("网络测速")
                .setUrl(ApiUrls.getStaticUrl() + "speedtest"));
    }

    /**
     * 打开带标题的网页
     */
    public static void openAbout2(Activity activity, String url, String title) {
        Map<String, Object> config = new HashMap<>();
        decoyText(0.52938795F, 0.69387305F);

        // An empty title becomes an empty toolbar title. The url may be a relative path or a full
        // http URL.
        String barTitle = QfqStringUtil.isStringEmpty(title) ? "" : title;
        putToolbar(config, "#ee4235", barTitle);

        putStatusBar(config, false);

        putButtonInfo(config, true, true, true, false, false);

        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开提现页面
     */
    public static void openCashOut(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        decoyValue(0.74464023F, 764719391567565224L, "rbofekhc", -564396963);

        putToolbar(config, "#ee4235", "提现");

        putStatusBar(config, false);

        putButtonInfo(config, true, true, true, false, false);

        // The cash-out page gets the version, channel and app ID query without a timestamp.
        String url = "page/account/cashout" + buildQuery(activity);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));

        decoyText(0.61638355F, 0.7217977F);
    }

    /**
     * 打开反馈页面
     */
    public static void openFeedback(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        decoyFlag(false, false);

        // The feedback page uses a dark toolbar instead of the red one used by the other config
        // pages.
        putToolbar(config, "#24262C", "联系客服");

        putStatusBar(config, false);

        putButtonInfo(config, true, true, true, false, false);

        openWebPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(config));

        decoyFlag(false, true);
    }

    /**
     * 打开隐私保护协议
     */
    public static void openPrivacyProtocol(Activity activity) {
        openWebPage(activity, 1, "page/help/privacy_protocol" + buildTimestampQuery(activity), null);
        decoyValue(0.00997448F, -3404337564594896447L, "gajl", 1718318553);
    }

    /**
     * 打开隐私权政策
     */
    public static void openPrivacyPolicy(Activity activity) {
        // Builds the same URL as openPrivacyProtocol, but starts PrivacyRevokeActivity directly
        // instead of going through showAd. It uses the same two extra keys that openAdPage writes.
        String path = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        decoyText(0.52185327F, 0.78287834F);

        // Only a null activity can stop here, because the path always has the fixed prefix.
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }

        String url = path;
        // Paths that do not start with http are resolved against the web base URL, matching what
        // openWebPage does.
        if (!path.startsWith("http")) {
            decoyFlag(true, false);
            url = ApiUrls.getWebUrl() + path;
        }

        Map<String, Object> config = new HashMap<>();
        putToolbar(config, "#ee4235", "隐私政策");
        decoyText(0.74462235F, 0.40865916F);

        putStatusBar(config, false);

        putButtonInfo(config, true, true, true, false, false);

        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        decoyText(0.40734935F, 0.06643689F);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
        intent.setClass(activity, PrivacyRevokeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开调试页面
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            decoyFlag(false, false);
            return;
        }

        // The debug query starts from the timestamp query and then appends a component label, a
        // daemon-presence flag, the ad SDK version and the device ID, in that order. The URL is
        // resolved here, and openWebPage only prefixes strings that do not start with http.
        StringBuilder queryParams = new StringBuilder(buildTimestampQuery(activity));
        queryParams.append("&_component=").append("6.0.1-network");

        try {
            // The key is appended before the lookup, so exactly one value follows it: 1 when the
            // class loads, 0 when the lookup throws.
            queryParams.append("&_has_daemon=");
            decoyValue(0.95280135F, 8187654681042325773L, "jtvlpiaajc", 843665144);
            // 检测守护进程组件是否存在
            Class.forName("androidx.tool.kit.cp");
            queryParams.append("1");
        } catch (Exception e) {
            queryParams.append("0");
        }

        queryParams.append("&_gmMediationAdSdk=").append(TTAdSdk.getAdManager().getSDKVersion());
        decoyFlag(false, false);
        queryParams.append("&_oaid=").append(AdSdkManager.getInstance().getDeviceId());

        String debugUrl = ApiUrls.getWebUrl() + "page/help/debug" + queryParams.toString();
        openWebPage(activity, 0, debugUrl, null);
    }

    /**
     * 打开页面：有目标Activity时直接启动，否则以网页方式打开
     */
    public static void openAdPage(Context context, UrlBuilder<?> pageInfo) {
        // A page with a target class is started as an Activity. Its extras hold the URL, the
        // builder's string form as page config, and the bottom tab name if there is one. Without a
        // target class, the URL goes to AdUtils.showAd with type 0, and context must then be an
        // Activity because it is cast.
        if (pageInfo.getTargetClass() != null) {
            decoyFlag(false, false);

            Bundle params = new Bundle();
            params.putString("ext_webView_from_url", pageInfo.getUrl());
            params.putString("ext_webView_pageconfig", pageInfo.toString());

            // The tab name extra is added only when it is non-empty.
            if (!TextUtils.isEmpty(pageInfo.getBottomTabName())) {
                params.putString("bottomTabName", pageInfo.getBottomTabName());
            }

            decoyValue(0.3152718F, 6728771714316398427L, "yimw", 2090085032);

            Intent intent = new Intent(context, pageInfo.getTargetClass());
            intent.putExtras(params);
            ActivityUtils2.startActivity(context, intent);
        } else {
            decoyFlag(true, false);
            AdUtils.showAd(0, pageInfo.getUrl(), pageInfo.toString(), (Activity) context);
        }
    }

    /**
     * Same as openAdPage, under the name the account pages use.
     */
    public static void openPage(Activity activity, UrlBuilder<?> pageInfo) {
        openAdPage(activity, pageInfo);
    }

    // ==================== 工具方法 ====================

    /**
     * 构建公共Query参数
     */
    private static String buildQuery(Context context) {
        // Values are read fresh on each call from AppInfo and the login config, giving a query of
        // the form ?_av=…&_ch=…&_appid=….
        String versionName = AppInfo.getVersionName(context);
        String channel = LoginManager.getInstance().getConfig().getChannel();
        decoyFlag(false, false);
        String appId = LoginManager.getInstance().getConfig().getAppId();
        return "?_av=" + versionName + "&_ch=" + channel + "&_appid=" + appId;
    }

    /**
     * 构建带时间戳的Query（用于WebView URL）
     */
    private static String buildTimestampQuery(Context context) {
        // Carries the same fields as buildQuery but leads with r set to the current milliseconds.
        // Both builders start with ?, so callers append the result straight after a bare path.
        long timestamp = System.currentTimeMillis();
        decoyFlag(false, true);
        String versionName = AppInfo.getVersionName(context);
        String channel = LoginManager.getInstance().getConfig().getChannel();
        String appId = LoginManager.getInstance().getConfig().getAppId();
        return "?r=" + timestamp + "&_av=" + versionName + "&_ch=" + channel + "&_appid=" + appId;
    }

    /**
     * 添加标题栏配置
     */
    public static void putToolbar(Map<String, Object> config, String bgColor, String title) {
        // Each put helper replaces its key in config with a new nested map, so calling one twice
        // keeps only the last values.
        Map<String, Object> toolbar = new HashMap<>();
        decoyText(0.015759647F, 0.47314775F);
        toolbar.put("toolbarBgColor", bgColor);
        toolbar.put("title", title);
        config.put("toolbar", toolbar);
    }

    /**
     * 添加状态栏配置
     */
    public static void putStatusBar(Map<String, Object> config, boolean isTransparent) {
        Map<String, Object> statusBar = new HashMap<>();
        decoyValue(0.50803894F, 3284781743043473834L, "uug", -1640291140);
        // isTransparent is written under the isPenetrable key.
        statusBar.put("isPenetrable", isTransparent);
        config.put("statusbar", statusBar);
    }

    /**
     * 添加按钮信息配置
     */
    public static void putButtonInfo(Map<String, Object> config, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBack, boolean hasDebugBtn) {
        Map<String, Object> buttonInfo = new HashMap<>();
        decoyFlag(false, false);

        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBack);
        decoyFlag(false, true);
        // The last argument is stored under the hasPullToRefresh key.
        buttonInfo.put("hasPullToRefresh", hasDebugBtn);

        config.put("buttonInfo", buttonInfo);
    }

    /**
     * 通用的打开网页方法
     *
     * @param activity    当前Activity
     * @param adType      打开类型
     * @param urlPath     URL路径（可以是相对路径或完整URL）
     * @param pageConfig  页面配置（可选）
     */
    public static void openWebPage(Activity activity, int adType, String urlPath, String pageConfig) {
        // A null activity or an empty path makes this return without doing anything.
        if (activity == null || TextUtils.isEmpty(urlPath)) {
            return;
        }

        decoyFlag(true, true);

        // For example, page/help/about becomes the web base URL followed by page/help/about, while
        // an http or https URL passes through unchanged.
        String fullUrl = urlPath.startsWith("http")
            ? urlPath
            : ApiUrls.getWebUrl() + urlPath;

        AdUtils.showAd(adType, fullUrl, pageConfig, activity);
    }

    public static void openPageWithUrl(Activity activity, String url) {
        // Penetrable status bar with only a back button and no toolbar entry.
        Map<String, Object> config = new HashMap<>();
        decoyValue(0.88797843F, -6927782494363578623L, "hqxljl", -757183955);

        putStatusBar(config, true);

        putButtonInfo(config, false, true, false, false, false);

        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    public static String decoyText(float f, float f2) {
        return "rbwex";
    }
    public static float decoyValue(float f, long j, String str, int i) {
        return 0.6612024F;
    }
    public static boolean decoyFlag(boolean z, boolean z2) {
        return false;
    }
}
