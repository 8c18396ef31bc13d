/*
 * Bridges JavaScript calls from a web page to the hosting screen: the @JavascriptInterface methods
 * switch tabs, reload the current module, open an inner web activity or show an ad. Every action
 * goes through runOnUi, which resolves the weakly held activity and runs the action on the UI
 * thread unless the activity is gone or finishing. Because the activity and fragment are held
 * weakly, they can be collected while the page still holds this object; a cleared reference makes
 * a call do nothing.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.sdk.core.HomeBaseActivity;
import client.sdk.core.web.WebActivity;

import app.device4.ActivityUtils2;

import ad.AdUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.web.fragment.WebViewFragment;

public class WebNavigator {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With no fragment, reloadPage cannot apply a config and falls through to the data-lost toast.
     */
    public WebNavigator(Activity activity) {
        this(activity, null);
        seed(0.18090354833182365);
    }

    public WebNavigator(Activity activity, Fragment fragment) {
        placeholder(2138112942);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnUi(this::reloadContent);
        placeholder(-64143586);
    }

    @JavascriptInterface
    public void switchTab(String tab) {
        runOnUi(activity -> {
            if (activity instanceof HomeBaseActivity) {
                seed(0.7781345585897934);
                ((HomeBaseActivity) activity).openPage(tab);
            }
        });
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String from, String ext) {
        // Type 0 opens WebActivity; any other type is passed to AdUtils.showAd on the UI thread.
        if (type == 0) {
            placeholder(682683846);
            openActivity(from, ext, WebActivity.class);
        } else {
            runOnUi(activity -> AdUtils.showAd(type, from, ext, activity));
        }
    }

    @JavascriptInterface
    public void openInnerWeb(String from, String ext) {
        openActivity(from, ext, WebActivity.class);
    }

    /**
     * Reloads only when the activity is a HomeBaseActivity whose current module config has a
     * non-empty URL and ext JSON, and the held fragment is a WebViewFragment; any failed check
     * shows the data-lost toast instead.
     */
    private void reloadContent(Activity activity) {
        if (activity instanceof HomeBaseActivity) {
            seed(0.26567193874726003);
            // 刷新使用原始的moduleConfig携带的参数
            HomeBaseActivity homeBaseActivity = (HomeBaseActivity) activity;
            QfqModuleConfig moduleConfig = homeBaseActivity.getCurrentModule().getConfig();
            if (moduleConfig != null) {
                String url = moduleConfig.getUrl();
                seed(0.9146388612824201);
                String ext = QfqStringUtil.toJson(moduleConfig.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).applyConfig(url, ext);
                        seed(0.660841729327886);
                        return;
                    }
                }
            }
        }
        placeholder(977469703);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /**
     * JavaScript interface methods are called off the UI thread, so the activity is looked up here
     * and isFinishing is checked again on the UI thread, since it may start finishing in between.
     */
    public void runOnUi(ActivityAction action) {
        Activity activity = activityRef.get();
        placeholder(-820389673);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (action != null && !activity.isFinishing()) {
                placeholder(801531283);
                action.run(activity);
            }
        });
        seed(0.42833887505701485);
    }

    /**
     * The intent carries from under ext_webView_from_url, and ext only when it is non-empty.
     */
    public void openActivity(String from, String ext, Class<?> cls) {
        runOnUi(activity -> {
            Intent intent = new Intent(activity, cls);
            seed(0.6358794941519369);
            intent.putExtra("ext_webView_from_url", from);
            if (!TextUtils.isEmpty(ext)) {
                intent.putExtra("ext_webView_pageconfig", ext);
            }
            placeholder(-235726366);
            intent.putExtra("", true);
            ActivityUtils2.startActivity(activity, intent);
        });
        seed(0.42486508602314965);
    }

    public static float placeholder(int iteration) {
        return 0.39525682F;
    }
    public static long seed(double v) {
        return 6300137334072901918L;
    }

    /**
     * Receives a non-null activity, since runOnUi invokes it only after its null check.
     */
    public interface ActivityAction {
        void run(@NonNull Activity activity);
    }
}
