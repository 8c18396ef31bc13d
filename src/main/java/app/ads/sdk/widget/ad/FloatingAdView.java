package app.ads.sdk.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.AdUtils;
import ads.bridge.AdSdk;
import ads.bridge.FullScreenAdView;
import app.ad.model.AdParams;
import app.ad3.AdvertModel;

/**
 * A feed ad floated over a web page where the page asks for it. Once a listener is set the feed
 * ad of the model's code is loaded into this view; its events go to the listener.
 */
public class FloatingAdView extends FrameLayout {
    private final Activity activity;
    private final AdvertModel advert;

    public FloatingAdView(Activity activity, AdvertModel advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
    }

    public void setListen(FullScreenAdView.FullScreenAdListener listener) {
        if (activity == null || advert == null) {
            return;
        }
        AdParams params = new AdParams.Builder()
                .adCode(advert.getAdKey())
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0)
                .userId(AdUtils.getDeviceInfo())
                .build();
        FullScreenAdView feedAd = AdSdk.getNovelManager().createBannerAltAd(params, activity);
        if (feedAd == null) {
            if (listener != null) {
                listener.onError(404, "feed ad is not available");
            }
            return;
        }
        feedAd.bindView(this, listener, true);
    }
}
