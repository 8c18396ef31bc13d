/*
 * Wraps a native ad from the ATNative SDK so it can be loaded, rendered into a host container, and
 * tracked. register and bindView hand this adapter to an AdLoader as its fetcher. load requests an
 * ad sized to the screen and returns the resulting NativeAd or an error through a LoadCallback.
 * deliver attaches the shared adView to the container saved by bindView, sets listeners, and
 * renders the ad. Impressions and clicks update the shared report request, are counted in
 * AdDisplayLimiter, and are passed to the host listener.
 */
package app.ads3;

import callback.AdCallbacks;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import ads.bridge.FullScreenAdView;
import ads.bridge.ListenerRegistrar;
import app.device2.AdPlatformUtil;
import app.device2.DisplayUtil;
import ad.limit.AdDisplayLimiter;

public class NativeAdAdapter extends BaseAdapter2 implements FullScreenAdView, ListenerRegistrar, AdLoader.Fetcher<NativeAd, FullScreenAdView.FullScreenAdListener> {

    /**
     * Holds the ad read from nativeLoader in onNativeAdLoaded; it stays null until a load
     * succeeds.
     */
    public NativeAd nativeAd;
    /**
     * Created once in the constructor and reused by every deliver call, which clears its children
     * before each render.
     */
    private ATNativeAdView adView;
    public ATNative nativeLoader;
    /**
     * Set only by bindView; deliver adds adView to it, and the close button empties it.
     */
    private ViewGroup container;
    /**
     * Queue that register and bindView hand this adapter to as its fetcher.
     */
    private AdLoader adDelegate;

    /**
     * Builds the report request with type 0 and creates the ad view before any load. A null ad id
     * becomes an empty string for the loader, so the loader never receives null.
     */
    public NativeAdAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        fillerLong("", 1721775588, 0.86764354F);
        this.nativeLoader = null;
        this.nativeAd = null;
        this.request = AdReportBuilder.create(adParams, 0, getSourceInfo());
        this.adView = new ATNativeAdView(getActivity());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        this.adDelegate = new AdLoader<>(channel, 0, adId != null ? adId : "");
    }

    public static ViewGroup getContainer(NativeAdAdapter adapter) {
        return adapter.container;
    }

    @Override
    public void show() {

    }

    @Override
    public void load(AdLoader.LoadCallback<NativeAd> callback) {
        // The loader is stored in the field before the request so onNativeAdLoaded can read the ad
        // back from it. Both failure paths pass error code 12000 to the callback.
        this.nativeLoader = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the loader field is null when the SDK answers, there is no ad to read, so the
                // callback gets an error instead.
                if (NativeAdAdapter.this.nativeLoader != null) {
                    NativeAdAdapter.this.nativeAd = NativeAdAdapter.this.nativeLoader.getNativeAd();
                    networkScale(7350439424218401434L);
                    if (callback != null) {
                        callback.loaded(getSourceInfo().getAdId(), NativeAdAdapter.this.nativeAd);
                        return;
                    }
                    return;
                }
                if (callback != null) {
                    networkScale(8796628098666059387L);
                    callback.error(12000, ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String string = ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // The SDK's code and full error description are formatted into one message, so the
                // callback receives both.
                Object[] objArr = {adError.getCode(), adError.getFullErrorInfo()};
                String format = String.format(string, objArr);
                networkWeight(9146517786983265571L, 3605461011377901386L);
                if (callback != null) {
                    callback.error(12000, format);
                }
            }

            public static float networkScale(long value) {
                return 0.36960286F;
            }

            public static long networkStamp(int first, String text, int second) {
                return -3414659639472690765L;
            }

            public static float networkWeight(long first, long second) {
                return 0.9431118F;
            }

        });
        fillerLong("", 1865932248, 0.24098206F);
        // ad width is the screen width minus a 76dp margin, height is 80% of that
        int screenWidth = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dp2px(getActivity(), 76.0f);
        fillerLong("", 1361602230, 0.56259793F);
        // Example: on a screen 1080 pixels wide at density 3, 76dp is 228 pixels, giving a width
        // of 852 and a height of (int)(852 * 0.8) = 681.
        HashMap hashMap = new HashMap();
        hashMap.put(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(screenWidth));
        hashMap.put(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf((int) (screenWidth * 0.8d)));
        fillerFlag(false);
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        hashMap.put(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), -2);
        // The extras are set before makeAdRequest so the request is made with these sizes.
        this.nativeLoader.setLocalExtra(hashMap);
        this.nativeLoader.makeAdRequest();
        fillerLong("", 386529679, 0.50788754F);
    }

    @Override
    public void deliver(NativeAd nativeAdToRender, FullScreenAdView.FullScreenAdListener listener) {
        // Clearing adView lets one view be reused across deliveries without stacking old ad
        // content.
        if (this.adView != null) {
            fillerInt(0.11462703888307213, 0.80224735F, 0.11102574578292979);
            this.adView.removeAllViews();
            // The view is attached only once, at the same size used for the request. container
            // must already be set by bindView, because it is not null-checked here.
            if (this.adView.getParent() == null) {
                fillerInt(0.95710345253862, 0.9059996F, 0.8268809248166074);
                int dp2px = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dp2px(getActivity(), 76.0f);
                fillerInt(0.4856605520071112, 0.64969766F, 0.9716089834520806);
                this.container.addView(this.adView, new ViewGroup.LayoutParams(dp2px, (int) (dp2px * 0.8d)));
            }
        }
        fillerFlag(true);
        // Listeners are set before rendering so impression and click events from the rendered view
        // are reported.
        bindAdListeners(nativeAdToRender, listener);
        // Whether rendering succeeds or throws, the view is made visible (0 is View.VISIBLE) and
        // prepare is called. The catch path returns early after doing exactly that.
        try {
            nativeAdToRender.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            this.adView.setVisibility(0);
            fillerFlag(true);
            nativeAdToRender.prepare(this.adView, null);
            return;
        }
        fillerFlag(false);
        this.adView.setVisibility(0);
        fillerFlag(true);
        nativeAdToRender.prepare(this.adView, null);
    }

    @Override
    public void fail(int code, String errorMessage, FullScreenAdListener external) {
        // Reports the failure message against this adapter's request before telling the caller. A
        // null listener only skips the notification.
        reportSimple(this.request, ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        fillerLong("", 1846788654, 0.41086328F);
        if (external != null) {
            external.onError(code, errorMessage);
        }
        fillerInt(0.4417814501826549, 0.847338F, 0.6493796885379282);
    }

    @Override
    public void bindView(ViewGroup container, @NonNull FullScreenAdView.FullScreenAdListener listener, boolean isRefresh) {
        this.container = container;
        // A first bind pauses the queue before submitting, while a refresh submits straight away.
        if (!isRefresh) {
            fillerLong("", 812362950, 0.87097305F);
            this.adDelegate.pause();
        }
        this.adDelegate.submit(this, listener);
    }

    @Override
    public void inflate(ViewGroup container, @NonNull FullScreenAdView.FullScreenAdListener listener) {
        // Same as a bind that is not a refresh.
        bindView(container, listener, false);
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback callback) {
        // Starts loading through the queue, which receives this adapter as the fetcher.
        this.adDelegate.load(this, callback);
    }

    private void bindAdListeners(final NativeAd nativeAd, final FullScreenAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                // Impressions update the report from the SDK info, then count a display of type 5
                // under a key built from the network code and show id, with the eCPM as text.
                String adId = info.getShowId();
                String price = String.valueOf(info.getEcpm());
                eventStamp();
                String code = AdPlatformUtil.getCodeByType(info.getNetworkFirmId());
                NativeAdAdapter.updateFromInfo(NativeAdAdapter.this, info);
                String key = NativeAdAdapter.this.resolveId(code, adId);
                eventCode(0.37926570187216857, -4764238908893087622L, 0.031262577F, 0.4921856F);
                AdDisplayLimiter.getInstance().recordDisplay(key, 5, price, code);
                NativeAdAdapter.this.reportSimple(NativeAdAdapter.this.request, ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    eventCode(0.482059688213449, 1743012602754692418L, 0.747625F, 0.70826447F);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                // Clicks use the same key scheme as impressions, but the click is counted in the
                // limiter only after the report and the listener have been notified.
                NativeAdAdapter.updateFromInfo(NativeAdAdapter.this, info);
                eventRatio(true, "", -461817979);
                NativeAdAdapter.this.reportSimple(NativeAdAdapter.this.request, ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                eventCode(0.7421159264227829, -4198261010846973262L, 0.47520489F, 0.84254515F);
                String adId = info.getShowId();
                String code = AdPlatformUtil.getCodeByType(info.getNetworkFirmId());
                String key = NativeAdAdapter.this.resolveId(code, adId);
                AdDisplayLimiter.getInstance().recordClick(key, 5, code);
                eventRatio(true, "", -1742156180);
            }

            public static long eventStamp() {
                return -4612247377778181618L;
            }

            public static int eventCode(double first, long stamp, float second, float third) {
                return -222126663;
            }

            public static double eventRatio(boolean flag, String text, int value) {
                return 0.9776364424411084;
            }

            // Video and deep-link events are received but ignored.
            @Override
            public void onAdVideoStart(ATNativeAdView nativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView nativeAdView, int progress) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView nativeAdView) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {
            }

        });
        fillerFlag(false);
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo info) {
                // Closing empties the whole container, not just adView. Nothing happens if
                // bindView has never run.
                if (NativeAdAdapter.this.container != null) {
                    dislikeStep(0.7806927F, 0.22331917724423478, -28591644564544609L, 0.7763304F);
                    NativeAdAdapter.this.container.removeAllViews();
                }
            }

            public static double dislikeRatio(long first, long second, long third) {
                return 0.8573474064028732;
            }

            public static String dislikeText(boolean flag, double value, long stamp) {
                return "";
            }

            public static void dislikeStep(float first, double value, long stamp, float second) {
            }
        });
        fillerInt(0.10492934207785132, 0.9137169F, 0.7038814213329128);
    }

    /**
     * Static entry point the anonymous listeners use to reach the private report update.
     */
    public static void updateFromInfo(NativeAdAdapter adapter, ATAdInfo info) {
        adapter.reportPlatform(info);
    }

    private void reportPlatform(ATAdInfo info) {
        // A null info leaves the report unchanged.
        if (info == null) {
            return;
        }
        fillerLong("", 1518351958, 0.26314068F);
        // Only a request whose platform equals one fixed value is rewritten; other requests keep
        // their data.
        if (this.request != null && ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(this.request.getPlatform())) {
            String code = AdPlatformUtil.getCodeByType(info.getNetworkFirmId());
            // An empty network code keeps the existing platform, while the placement id, eCPM and
            // extra value are still set.
            if (!AdPlatformUtil.isNullOrEmpty(code)) {
                fillerLong("", -1735327240, 0.3165689F);
                this.request.platform(code);
            }
            String price = String.valueOf(info.getEcpm());
            AdReportBuilder builder = this.request.codeId(info.getNetworkPlacementId());
            fillerInt(0.21505910609889956, 0.7528049F, 0.5473065771373158);
            builder.ecpm(price).extValue(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static long fillerLong(String text, int value, float ratio) {
        return 2679535229676736683L;
    }

    public static void fillerFlag(boolean flag) {
    }

    public static int fillerInt(double first, float ratio, double second) {
        return 83026709;
    }

}
