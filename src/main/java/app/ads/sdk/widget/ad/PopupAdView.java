package app.ads.sdk.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.AdUtils;
import ads.bridge.AdSdk;
import ads.bridge.BannerAd;
import app.ad.model.AdParams;
import app.ad3.AdvertModel;

/**
 * A banner ad placed over a web page where the page asks for it. Once a listener is set the
 * banner of the model's code is loaded into this view; its events go to the listener.
 */
public class PopupAdView extends FrameLayout {
    private final Activity activity;
    private final AdvertModel advert;
    private BannerAd bannerAd;

    public PopupAdView(Activity activity, AdvertModel advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
    }

    public void setListen(BannerAd.BannerAdListener listener) {
        if (activity == null || advert == null) {
            return;
        }
        AdParams params = new AdParams.Builder()
                .adCode(advert.getAdKey())
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0)
                .userId(AdUtils.getDeviceInfo())
                .build();
        bannerAd = AdSdk.getNovelManager().createVideoAd(params, activity);
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "banner ad is not available");
            }
            return;
        }
        bannerAd.showAd(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
