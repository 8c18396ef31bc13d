package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.bridge.ListenerRegistrar;
import ads.bridge.SplashAd;
import app.ad.model.AdInfo;
import callback.AdCallbacks;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;

/**
 * Base of the adapters that play a full-screen video through the CSJ full-screen adapter:
 * requestAd loads (and shows) it, showAd shows a loaded one, register preloads one. Subclasses
 * name their ad type, slot type and platform.
 */
public abstract class BaseAdAdapter extends AdTracker implements ListenerRegistrar {
    /** The report of the underlying full-screen ad. */
    protected final AdReportBuilder report;
    private final FullScreenAdapter fullScreenAd;

    public BaseAdAdapter(AdParams adParams, AdInfo adInfo, Activity activity, boolean loadSplash) {
        super(adParams, adInfo, activity, loadSplash);
        fullScreenAd = new FullScreenAdapter(adParams, adInfo, activity, loadSplash);
        report = fullScreenAd.request;
        request = report;
    }

    public void requestAd(@NonNull SplashAd.SplashAdListener listener, boolean fromAutoShow) {
        fullScreenAd.loadAd(listener, fromAutoShow);
    }

    public void showAd(@NonNull SplashAd.SplashAdListener listener) {
        fullScreenAd.showAd(listener);
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback callback) {
        fullScreenAd.register(callback);
    }

    public int getAdType() {
        return getTypeId();
    }

    public int getTypeId() {
        return 0;
    }

    public int getSlotType() {
        return getSubTypeId();
    }

    public int getSubTypeId() {
        return 0;
    }

    public abstract String getPlatformName();
}
