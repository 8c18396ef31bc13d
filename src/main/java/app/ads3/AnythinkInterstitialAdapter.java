/*
 * Adapts an Anythink interstitial to the RewardVideoAd bridge and hands the loading work to an
 * AdLoader built from the source channel, slot type 5 and the ad id. register and loadAd2 pass
 * this object to the AdLoader as its Fetcher. The loader calls load, which creates an
 * ATInterstitial and reports ready or failed through a LoadCallback. It later calls deliver, which
 * shows the ready unit with a listener that forwards show, click, close and error events to the
 * caller's RewardAdListener. The inherited request builder is filled with network details on show
 * or click and sent with each event. The inherited splashAd is dismissed before each show and on
 * failure.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.limit.AdDisplayLimiter;
import app.device2.AdLog;
import app.device2.AdPlacementManager;
import app.device2.AdPlatformUtil;
import ads.bridge.ListenerRegistrar;
import ads.bridge.RewardVideoAd;
import ads.bridge.RewardVideoAd.RewardAdListener;
import callback.AdCallbacks.AdCallback;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;

/**
 * Anythink 插屏广告实现
 *
 */
public class AnythinkInterstitialAdapter extends AdTracker implements RewardVideoAd, ListenerRegistrar, AdLoader.Fetcher<ATInterstitial, RewardAdListener> {
    /**
     * Replaced by a fresh ATInterstitial on every load call; the load listener reads this field,
     * not a local, when it checks readiness.
     */
    public ATInterstitial interstitialAd;
    /**
     * Created once in the constructor and shared by register, loadAd2 and setAdListener2, so all
     * of them go through the same loader.
     */
    private AdLoader adLoader;

    /**
     * 构造函数
     *
     * @param adParams 广告参数
     * @param adInfo   广告信息
     * @param activity 活动上下文
     */
    public AnythinkInterstitialAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, true);
        fixedIndex(230251176, 0.36554593F);
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        fixedRatio(-8319701770557913647L, 4328239200373144818L, "", -22102965);
        // A null ad id becomes an empty string only for the AdLoader key; the report builder still
        // receives the source info as it is.
        if (adId == null) {
            adId = "";
        }
        // Slot type 5 is the same constant given to the AdLoader and to
        // AdPlacementManager.incrementShowCount, which keeps reports and counts under one type.
        request = AdReportBuilder.create(adParams, 5, getSourceInfo());
        adLoader = new AdLoader(channel, 5, adId);
    }

    /**
     * The splashAd reference is left set after dismiss, so a second call dismisses the same object
     * again.
     */
    private void closeCurrentAd() {
        if (splashAd != null) {
            noOp(false, 0.08497548F, 0.3175105965244912, "");
            splashAd.dismiss();
        }
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private fillPlatformInfo on this
     * adapter.
     */
    public static void applyAdInfo(AnythinkInterstitialAdapter adapter, ATAdInfo info) {
        adapter.fillPlatformInfo(info);
    }

    /**
     * Returns at once on null info. Otherwise it changes the request only when one exists and its
     * platform equals a specific decoded string. In that case the platform becomes the code mapped
     * from the network firm id, but only if that code is non-empty. The code id becomes the
     * network placement id, the ecpm becomes the network's eCPM as text, and a fixed ext value is
     * set.
     */
    private void fillPlatformInfo(ATAdInfo showAdInfo) {
        if (showAdInfo == null) {
            emptyTag(true, -5753787141248506618L, 0.4918796718692915);
            return;
        }

        if (request != null && ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{})
                .equals(request.getPlatform())) {
            fixedIndex(-776248248, 0.15600133F);
            final String platform = AdPlatformUtil.getCodeByType(showAdInfo.getNetworkFirmId());
            if (!AdPlatformUtil.isNullOrEmpty(platform)) {
                request.platform(platform);
            }

            // The eCPM goes into the report as its String.valueOf form, so a value of 1.5 is sent
            // as "1.5".
            final String sspEcpm = String.valueOf(showAdInfo.getEcpm());
            emptyTag(false, -8507605905231436311L, 0.03337176123983321);
            request.codeId(showAdInfo.getNetworkPlacementId())
                    // 使用网盟ECPM
                    .ecpm(sspEcpm)
                    .extValue(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so the load listener can dismiss the current splashAd through the private
     * closeCurrentAd.
     */
    public static void closeAdOf(AnythinkInterstitialAdapter adapter) {
        adapter.closeCurrentAd();
    }

    /**
     * Builds the listener attached at show time in deliver. Here a load success only writes a log
     * line and load failure is ignored, because loading is watched by the separate listener set in
     * load.
     */
    private ATInterstitialExListener createAdListener(RewardAdListener listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // 广告加载成功的回调
                AdLog.error(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Filled before reportSimple so the click report carries the network platform,
                // placement and eCPM rather than the configured ones.
                applyAdInfo(AnythinkInterstitialAdapter.this, adInfo);
                tagFor(-1598984501);
                reportSimple(request,
                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                sampleRate();
                String codeId = adInfo.getShowId();
                String platform = AdPlatformUtil.getCodeByType(adInfo.getNetworkFirmId());
                // The limiter key comes from the platform code and the show id through resolveId,
                // the same way as in onInterstitialAdShow, so clicks and displays count against
                // one key.
                String adKey = resolveId(platform, codeId);
                // 记录广告点击
                AdDisplayLimiter.getInstance().recordClick(adKey, 1, platform);
                noteEvent(0.059508916555319424, "", -1608206832, true);
            }

            // A show does four things in order: it records a display in AdDisplayLimiter with the
            // raw eCPM, reports the event with the limiter key, raises the slot 5 show count, and
            // then gives the listener the eCPM scaled by 100.
            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String codeId = adInfo.getShowId();
                String sspEcpm = String.valueOf(adInfo.getEcpm());
                noteEvent(0.6664531439368403, "", -271006166, false);
                String platform = AdPlatformUtil.getCodeByType(adInfo.getNetworkFirmId());
                applyAdInfo(AnythinkInterstitialAdapter.this, adInfo);
                String adKey = resolveId(platform, codeId);
                // 记录广告展示
                AdDisplayLimiter.getInstance().recordDisplay(adKey, 1, sspEcpm, platform);
                reportEvent(request,
                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", adKey);
                AdPlacementManager.incrementShowCount(5);
                sampleRate();
                if (listener != null) {
                    String fEcpm;
                    try {
                        tagFor(-1029136192);
                        // Scales the network eCPM by 100 before passing it on, so "1.5" becomes
                        // 150.0 and the listener receives "150.0"; any parse exception sends "0.0"
                        // instead.
                        double f = Double.parseDouble(sspEcpm) * 100;
                        fEcpm = String.valueOf(f);
                        sampleRate();
                    } catch (Exception e) {
                        fEcpm = String.valueOf(0.0);
                    }
                    listener.onAdShow(fEcpm);
                }
                noteEvent(0.9215592308341212, "", 334308270, true);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                // 广告播放完成
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Closing the ad is what the listener sees as reward verification, and it receives
                // the source ad id; no other event here triggers onRewardVerify.
                if (listener != null) {
                    sampleRate();
                    listener.onRewardVerify(getSourceInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // 广告加载失败
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The decoded format string gets the SDK error code and full error info; the same
                // text is logged and then reported through fail.
                String msg = String.format(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(),
                        adError.getFullErrorInfo());
                sampleRate();
                AdLog.error(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg);
                // Goes through fail, so a playback error also dismisses splashAd and the listener
                // gets error 12500.
                fail(12500, msg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                // deep link 回调，可以获取到deep link跳转结果
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // These static helpers, here and below, return fixed values and ignore their
            // arguments; the calls to them leave the ad flow unchanged.
            public static String labelFor(int i, long l, String s, double d) {
                return "";
            }

            public static void noteEvent(double d, String s, int i, boolean z) {}

            public static String tagFor(int i) {
                return "";
            }

            public static int countFor(float f) {
                return 388803751;
            }

            public static float sampleRate() {
                return 0.057174563F;
            }

        };
    }

    @Override
    public void setAdListener2(RewardAdListener listener) {
        // Always starts a non-first request, so loadAd2 pauses the loader before submitting.
        loadAd2(listener, false);
        noOp(false, 0.38793832F, 0.6024488170209451, "");
    }

    /**
     * 关闭当前广告并返回错误码
     *
     * @param listener 广告事件的监听器
     */
    @Override
    public void fail(int code, String message, RewardAdListener listener) {
        // The message is both reported and passed on, but the listener always receives 12500
        // whatever code was given. splashAd is dismissed before the listener is told.
        reportSimple(request,
                ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        noOp(false, 0.66827196F, 0.40013446862462276, "");
        closeCurrentAd();
        if (listener != null) listener.onError(12500, message);
        emptyTag(true, 629220420170037131L, 0.28487743165628765);
    }

    @Override
    public void loadAd2(RewardAdListener listener, boolean firstReq) {
        // showAfterDelay is inherited and runs before the loader is touched on every request.
        showAfterDelay();
        if (!firstReq) {
            fixedIndex(1933013482, 0.102743626F);
            // On a non-first request the loader is paused before the new submit; on a first
            // request submit runs directly.
            adLoader.pause();
        }
        // The loader will later call load and then deliver on this object with this listener.
        adLoader.submit(this, listener);
        fixedRatio(2337297582199955311L, 4865857609664750260L, "", -1162331662);
    }

    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each call replaces the previous instance, and the listener below reads the field, so a
        // newer load changes which ad it checks.
        interstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // 广告加载成功的回调
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    keyFor(5654396018812191848L, -6053355905859478721L, 0.9733210601463532, -8788148375176276908L);
                    if (callback != null) {
                        callback.loaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        stampFor(0.7639529129172641, 600369083);
                        callback.error(12300, ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                indexFor(-2030445154, 0.9727221858854194, 0.59996706F, -1570058008);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // 广告点击的回调
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // 广告展示的回调
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                // 广告播放完成的回调
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // 广告播放错误的回调
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // 广告关闭的回调
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure dismisses any current splashAd before reporting 12300, with the
                // SDK code and full error text formatted into the message.
                closeAdOf(AnythinkInterstitialAdapter.this);
                stampFor(0.4968869012404148, 1337637250);
                if (callback != null) {
                    String msg = String.format(ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(),
                            adError.getFullErrorInfo());
                    callback.error(12300, msg);
                }
                indexFor(-106053544, 0.7517511267515447, 0.7212031F, 2138515795);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                // deep link 回调
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static long stampFor(double d, int i) {
                return 4551579782741648161L;
            }

            public static boolean flagFor(double d, boolean z) {
                return true;
            }

            public static int indexFor(int i, double d, float f, int i1) {
                return -342780587;
            }

            public static int spanFor(double d, double d1, long l) {
                return -370824284;
            }

            public static String keyFor(long l, long l1, double d, long l2) {
                return "";
            }

        });
        fixedRatio(5959708312251704423L, -5268607129558142821L, "", 1348788196);
        // load runs after the listener is attached, so no load event arrives before a listener is
        // set.
        interstitialAd.load();
    }

    /**
     * 注册广告回调
     *
     * @param callback 广告回调的实例
     */
    @Override
    public void register(@NonNull AdCallback callback) {
        // Passes the AdCallback to the loader together with this object as the fetcher.
        adLoader.load(this, callback);
        noOp(true, 0.07393628F, 0.2401919689657379, "");
    }

    @Override
    public void deliver(ATInterstitial unitAd, RewardAdListener listener) {
        // Any previously shown ad is dismissed first, even when the new unit turns out not to be
        // ready.
        closeCurrentAd();
        emptyTag(false, 1288326753507119817L, 0.039415197095147736);
        if (unitAd != null && unitAd.isAdReady()) {
            // Replaces the load-time listener with the show-time one just before show, so show,
            // click and close events reach the RewardAdListener.
            unitAd.setAdListener(createAdListener(listener));
            unitAd.show(getActivity());
        } else {
            fixedRatio(855681913558357833L, -3231259373655326282L, "", 556243634);
            // A null or unready unit goes through fail, which reports the error and gives the
            // listener 12500.
            fail(12500, ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        noOp(false, 0.23746467F, 0.4329914591011639, "");
    }

    /**
     * Returns a constant and ignores its arguments; the same holds for the three helpers below,
     * and callers in this class discard the results.
     */
    public static int fixedIndex(int i, float f) {
        return 511364803;
    }

    public static float fixedRatio(long l, long l1, String s, int i) {
        return 0.67562824F;
    }

    public static String emptyTag(boolean z, long l, double d) {
        return "";
    }

    public static void noOp(boolean z, float f, double d, String s) {}
}
