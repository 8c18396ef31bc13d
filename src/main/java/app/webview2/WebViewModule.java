/*
 * Turns the module config's URL and ext map into a web page. createFragment builds a WebFragment
 * whose arguments, made by buildArguments, carry the URL and the ext map as JSON. onModuleSelected
 * instead opens the page in an Activity when the config action is 1, putting the same two keys
 * into the Intent itself. init turns preloading on when the config leaves it at -1. logStep has an
 * empty body, so its calls change nothing.
 */
package app.webview2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import client.sdk.core.web.WebFragment;

import app.device4.ActivityUtils2;

import app.device4.WebPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewModule extends QfqFragmentModule {

    /**
     * 页面Activity
     */
    public Class getActivityClass() {
        // Returns null here, so onModuleSelected takes the WebPageLauncher branch unless a
        // subclass overrides this.
        return null;
    }

    @Override
    public Fragment createFragment() {
        final String url = config.getUrl();
        logStep(-1619460750, 0.22171698356753, 0.7960047f, -1662496541);
        // A null or empty URL yields no fragment, so callers must handle a null return.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        fragment.setArguments(buildArguments(url));
        logStep(-529205505, 0.6662657046977549, 0.7902547f, 2103355817);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        logStep(-435630507, 0.0755599595606068, 0.8897268f, 855249691);
        // Only -1 is replaced; an explicit 0 or 1 from the config is kept.
        if (config.getSupportPreloading() == -1) {
            // 默认支持预加载
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isClick) {
        super.onModuleSelected(context, isFirst, isClick);
        // Any action other than 1 leaves selection to the superclass handling alone.
        if (config.getAction() == 1) {
            logStep(1325150227, 0.13612325732020236, 0.9714989f, -918994869);
            // Selection from a context that is not an Activity opens nothing.
            if (context instanceof Activity) {
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                if (getActivityClass() != null) {
                    Bundle args = new Bundle();
                    logStep(-725519487, 0.2187614133384459, 0.5279597f, 1658157576);
                    args.putString("ext_webView_from_url", config.getUrl());
                    args.putString("ext_webView_pageconfig", pageConfig);
                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(args);
                    ActivityUtils2.startActivity(context, intent);
                    logStep(-1745612134, 0.28037283390356205, 0.8000533f, -982281362);
                } else {
                    WebPageLauncher.openWebPage((Activity) context, 0, config.getUrl(), pageConfig);
                }
            }
        }
    }

    // H5 页面参数
    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        logStep(-1721946380, 0.6822830266893476, 0.5054919f, 1750783180);
        args.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty map that lacks it, so a null or empty ext gets no
        // theme flag and an existing value is not overwritten; for example ext {a:1} becomes {a:1,
        // isDark:true} under a dark theme.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            logStep(-6269506, 0.7277742234470128, 0.3423394f, 373810016);
            ext.put("isDark", config.isDarkTheme());
        }
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        logStep(112190933, 0.45484307559400994, 0.4633764f, 636441801);
        // The page config key is left out when toJson yields null or an empty string.
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        return args;
    }

    public static void logStep(int stepId, double weight, float scale, int code) {
    }
}
