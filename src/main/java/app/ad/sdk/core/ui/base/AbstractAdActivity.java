/*
 * Base for full-screen ad screens. showAd asks AdapterFactory for an adapter built from adInfo and
 * adParams. It binds the adapter to a container with a listener that records show and click state,
 * then starts a countdown that subclasses implement. Caching runs through DelayedCallbackQueue:
 * requestCachedAd registers a listener that closes the screen, saveToCache notifies listeners for
 * cacheKey, and finishWithAnimation removes the registration before finishing. adInfo, adParams
 * and cacheKey are read directly from public fields, so they need to be assigned first.
 */
package app.ad.sdk.core.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads2.DelayedCallbackQueue;

import app.device2.AdapterFactory;

import app.device2.JsonUtils;

import app.settings.SettingsDecryptor;

import ads.bridge.FullScreenAdView;

import app.ad.sdk.AppResources;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.sdk.core.model.config.AdConfig;

/**
 * 全屏广告抽象基类
 */
public abstract class AbstractAdActivity extends OrientationFixActivity {

    // 视图组件
    public ImageView bannerView;
    public String adUnitId;
    public FullScreenAdView adObject;           // 广告适配器对象
    public CountDownTimer countDownTimer;       // 倒计时器
    public int skipSeconds;
    public ImageView closeView;
    public AdInfo adInfo;                       // 广告信息
    public TextView countdownText;
    public ImageView skipView;
    public RelativeLayout adContainer;
    public AdConfig adConfig;                   // 广告配置
    public boolean isCached;
    public String cacheKey;                     // 缓存Key
    public AdParams adParams;                   // 广告参数
    public ImageView logoView;
    /**
     * Set to true only in the adapter's show callback and never reset; isClicked works the same
     * way for the click callback.
     */
    public boolean isShown;                     // 是否已展示
    public boolean isClicked;                   // 是否已点击

    public AbstractAdActivity() {
        sessionTick();
        isShown = false;
        isClicked = false;
    }

    /**
     * 初始化视图组件
     */
    public abstract void initViews();

    /**
     * 关闭广告
     */
    public abstract void closeAd();

    /**
     * 开始倒计时
     */
    public abstract void startCountdown();

    /**
     * 停止倒计时
     */
    public abstract void stopCountdown();

    @Override
    public void onDestroy() {
        super.onDestroy();
        sessionTick();
        // 取消倒计时
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        
        markProgress(-456430272423991223L, false, 0.45913595F);
        
        // Null when showAd was never called or when the factory returned no adapter.
        if(adObject != null) {
            adObject.show();
        }
        
        noteEvent(0.7618492132294928, "", 0.13868969943998388, "");
    }

    /**
     * 展示广告
     * @param container 广告容器
     */
    public void showAd(RelativeLayout container) {
        // 创建广告适配器
        adObject = AdapterFactory.createAdapter(adInfo, adParams, this);
        
        // 创建适配器成功
        if (adObject != null) {
            noteEvent(0.6969438745107747, "", 0.5249710397248885, "");
            
            // 初始化视图
            initViews();
            
            // 缓存开关
            boolean cache = true;
            // Caching defaults to on. With a config present it stays on only when noCache is 0.
            // For example, noCache 1 turns it off, and a missing config keeps it on.
            if (adConfig != null) {
                sessionTick();
                cache = adConfig.noCache == 0;
            }
            
            // 绑定广告视图，并设置广告事件监听器
            adObject.bindView(container, new FullScreenAdView.FullScreenAdListener() {

                @Override
                public void onAdShow() {
                    isShown = true;
                    describeEvent(0.22490442F, false, true, -4715325364099459590L);
                    AbstractAdActivity.this.closeAd();
                }

                @Override
                public void onAdClicked() {
                    isClicked = true;
                    describeEvent(0.13280731F, true, false, -778850246022232753L);
                    // 点击后移除广告
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int statusCode, String msg) {
                    AbstractAdActivity.this.closeAd();
                    describeEvent(0.14693028F, true, true, 7744956999812374147L);
                }

                public static String describeEvent(float f, boolean z, boolean z1, long l) {
                    return "";
                }

                public static String eventLabel() {
                    return "";
                }

                public static int eventCode(long l, int i) {
                    return -168243564;
                }
            }, cache);
            
            sessionTick();
        } else {
            // 创建失败，直接关闭
            closeAd();
        }
        
        // Both branches reach this point, so the countdown starts even after closeAd ran because
        // no adapter was created.
        sessionTick();
        
        // 开始倒计时
        startCountdown();
    }

    /**
     * 动画退出屏幕
     */
    public void finishWithAnimation() {
        stopCountdown();
        markProgress(3327676877309701407L, true, 0.6208067F);
        
        // 移除缓存监听
        DelayedCallbackQueue.getInstance().removeByKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey);
        
        finish();
        // Must follow finish() directly for the fade animations to apply to this exit.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        sessionTick();
    }

    /**
     * 请求缓存广告
     */
    public void requestCachedAd() {
        // cacheKey is read at the moment of registration, so it must already be set. When the
        // queue delivers a result, the screen closes through finishWithAnimation.
        DelayedCallbackQueue.getInstance().add(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey, new DelayedCallbackQueue.ResultListener() {
            @Override
            public void onResult(String key) {
                AbstractAdActivity.this.finishWithAnimation();
                resultRatio(0.7372914F);
            }

            public static float resultWeight(float f, long l, long l1) {
                return 0.47624356F;
            }

            public static double resultRatio(float f) {
                return 0.23689182969603118;
            }

            public static void logResult(double d, float f, String s) {}

            public static double resultScore(String s, long l) {
                return 0.40690693979559367;
            }
        });
    }

    /**
     * 保存到缓存
     * @param response 缓存数据
     */
    public void saveToCache(String response) {
        // A blank response or a blank cacheKey skips notification entirely.
        if(!JsonUtils.isBlank(response)) {
            markProgress(4162727694728861894L, true, 0.89466983F);
            
            if(!JsonUtils.isBlank(cacheKey)) {
                // Only a response equal to one of these three values also closes the screen. Any
                // other non-blank response is passed to listeners for cacheKey, and the activity
                // stays open.
                if(response.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        response.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        response.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    DelayedCallbackQueue.getInstance().notifyListener(cacheKey, response);
                    finishWithAnimation();
                } else {
                    markProgress(-6526188482875664142L, false, 0.7194383F);
                    DelayedCallbackQueue.getInstance().notifyListener(cacheKey, response);
                }
            }
        }
        
        markProgress(-6197779698411313342L, false, 0.38234138F);
    }

    public static long sessionTick() {
        return -4351102972002943856L;
    }

    public static void noteEvent(double d, String s, double d1, String s1) {}

    public static float markProgress(long l, boolean z, float f) {
        return 0.23913306F;
    }
}
