/*
 * Creates a full-screen ad view for the given ad info and parameters by delegating to
 * AdFactory.createFullscreenAdFor, passing the arguments in that method's order.
 */
package app.device2;

import android.app.Activity;

import ads.bridge.FullScreenAdView;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ads2.AdFactory;

/**
 * 按广告信息创建全屏/插屏广告适配器，交给 {@link AdFactory#createFullscreenAdFor}。
 */
public final class AdapterFactory {

    private AdapterFactory() {
    }

    public static FullScreenAdView createAdapter(AdInfo adInfo, AdParams adParams, Activity activity) {
        return AdFactory.createFullscreenAdFor(adParams, adInfo, activity);
    }
}
