/*
 * Abstract base that stores an ad's activity, placement and app identity, filling appKey,
 * appVersion and extras from AppInfo and ResourceUtils at construction. Subclasses deliver results
 * by calling dispatchResult, which reaches a listener only after setListener has been called.
 */
package app.ad;

import android.app.Activity;

import java.util.HashMap;

import app.callback.ResultCallback;
import app.callback.UserAssets;

import app.util.AppInfo;
import app.ads3.BaseAdapter2;
import app.util.ResourceUtils;

/**
 * 广告基类。
 */
public abstract class BaseAd {
    public Activity activity;
    public String placementId;
    public UserAssets listener;
    public String appKey;
    public String appVersion;
    public String subtitle;

    public HashMap<Integer, String> extras = new HashMap<>();

    public BaseAd(Activity activity, String placementId, ResultCallback callback) {
        this.activity = activity;
        this.placementId = placementId;
        appKey = AppInfo.getAppKey();
        appVersion = AppInfo.getAppVersion();
        // Replaces the empty map created by the field initializer, so extras holds whatever
        // ResourceUtils.getExtras returns.
        extras = ResourceUtils.getExtras();
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setListener(UserAssets listener) {
        this.listener = listener;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * 将结果转发给监听器。
     *
     * @param response
     */
    public void dispatchResult(BaseAdapter2 response) {
        // With no listener set, the response is dropped without error.
        if (listener != null) {
            listener.onResult(response);
        }
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
