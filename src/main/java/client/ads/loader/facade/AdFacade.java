/*
 * Wraps the ad SDK bridge behind static entry points for feed, banner, splash, interstitial,
 * reward and full-screen video, content-page and pop-window ads. Most loaders build an AdParams
 * from the slot code, a size and the device info as user id. They then ask AdSdk.getNovelManager()
 * for a loader, in several cases choosing between two factories by AdSlotConfig.isReady(), and
 * translate the loader's listener events into the caller's callback. Several paths rerun
 * themselves with the same config when AdSlotConfig.isFullscreen() is true on error.
 * Activity-bound ads are cleaned up by lifecycle observers on ON_DESTROY. Pop-window hosts and
 * their one-shot callbacks live in static maps keyed by activity class name.
 */
package client.ads.loader.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ads4.AdListenerAdapter;
import app.ads4.AdSlotConfig;
import app.ads4.DefaultAdListener;
import app.ads4.DefaultRewardListener;
import adkit.FeedAdListener;
import app.ads4.FeedAdListenerBase;
import app.ads4.NativeAdBinder;
import app.ads4.ResponseCallback;
import app.ads4.RewardInfoBuilder;
import app.ads4.TextCallback;
import app.ads4.VideoCallback;
import app.ads4.VideoShowCallback;

import app.device4.ScreenStatusHelper;
import app.device4.ScreenUtils;

import app.checkin.WalletRepository;

import app.device2.AdPlacementManager;

import ads.bridge.AdSdk;
import ads.bridge.BannerAd;
import ads.bridge.BannerAd2;
import ads.bridge.DialogAd;
import ads.bridge.FullScreenAdView;
import ads.bridge.InterstitialAdHost;
import ads.bridge.NativeAdBinder.NativeAdListener;
import ads.bridge.RewardVideoAd;
import ads.bridge.RewardVideoAd2;
import ads.bridge.SplashAd;
import ads.bridge.SplashAdHost;

import ad.AdUtils;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

import app.ad.model.AdParams;

/**
 * 广告门面类 - 常规广告加载封装
 */
public class AdFacade {

    /**
     * Log tag returned by getTag() and used when a full-screen video request cannot start; the
     * string is used as it stands.
     */
    private static final String TAG = "uaenc3";
    /**
     * Pop-window hosts cached under the activity's full class name followed by the caller's key,
     * so repeat calls with the same key in the same activity class reuse one host; entries are
     * dismissed and dropped when that activity is destroyed.
     */
    private static Map<String, InterstitialAdHost> popWindows = new HashMap<>();
    /**
     * One-shot result callbacks keyed by pop key plus the hash of the JSON info; each entry is
     * removed the first time its host reports a result or a close.
     */
    private static Map<String, TextCallback> dialogCallbacks = new HashMap<>();
    /**
     * Activity class names that already have a destroy observer attached; the value is always the
     * empty string and only the key's presence matters.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();




    /**
     * 加载信息流广告(默认)
     */
    public static void loadFeed(Activity activity, ViewGroup container, String adCode, DefaultAdListener listener) {
        // Wraps the container and code into a fresh AdSlotConfig; like loadFeedRequest, it returns
        // silently if the activity is finishing or the container is null.
        loadFeedRequest(activity, new AdSlotConfig().setContainer(container).setTitle(adCode), listener);
    }
    
    /**
     * 加载插屏广告(默认)
     */
    public static void loadInteractionDefault(Activity activity, int layoutType, String adCode, boolean showButton) {
        // Every callback of this listener does nothing, so shows, dismissals and errors are
        // dropped; with showButton true the reward page opens instead and no ad is requested.
        loadInteractionAd(activity, layoutType, adCode, showButton, new DialogAd.DialogAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
    
    /**
     * 获取Activity注册表
     */
    public static Map getActivityRegistry() {
        // Returns the live static map rather than a copy, so changes made by callers decide
        // whether showPopWindowWithKey attaches a new destroy observer.
        return activityRegistry;
    }
    
    /**
     * 显示弹窗广告(简化版)
     */
    public static void showPopWindowSimple(Activity activity, RewardInfoBuilder info) {
        // A null key means a fresh host is created, never cached, and dismissed when its dialog
        // closes; with no callback nothing is stored for the result.
        showPopWindow(activity, null, info, null);
        
    }
    
    /**
     * 加载带弹窗的激励视频
     */
    public static void loadDialogVideo(Activity activity, int layoutType, String adCode, String desc, int reward, String unit, ResponseCallback callback) {
        // Dialog type 1 puts the description, reward number and unit into the textInfo block of
        // the dialog JSON, leaving title and description null.
        showVideoRewardDialog(activity, 1, layoutType, adCode, desc, reward, unit, null, null, callback);
        
    }
    
    /**
     * 获取对话框回调缓存
     */
    public static Map getDialogCallbacks() {
        // Returns the live map of pending pop-window callbacks; removing an entry here means that
        // dialog's result is never delivered.
        return dialogCallbacks;
    }
    
    /**
     * 打开弹窗广告
     */
    public static void openPopDialog(Activity activity, String adCode, boolean showButton) {
        // Delegates straight to the SDK launcher with its third argument fixed to true.
        AdSdk.getLauncher().showAd(activity, adCode, true);
        
    }
    
    /**
     * 加载激励视频广告
     */
    public static void loadRewardVideo(Activity activity, AdSlotConfig config, ResponseCallback callback) {

        // A null activity or config is answered at once with a failed response and a null code, so
        // the caller always hears back for these inputs.
        if (activity == null || config == null) {

            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // The slot title serves as the ad code.
        String adCode = config.getTitle();

        // Requests a fixed 1080x1920 accepted size, with the device info as user id and the
        // orientation copied from the config.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .orientation(config.getOrientation())
                .build();
        RewardVideoAd2 videoAdLoader = null;
        // isReady() selects the full-screen factory; otherwise the reward factory is used. Both
        // give a RewardVideoAd2.
        if (config.isReady()) {
            videoAdLoader = AdSdk.getNovelManager().createFullScreenAd(params, activity);
        } else {
            videoAdLoader = AdSdk.getNovelManager().createRewardAd(params, activity);
        }

        // A missing loader is reported as a failed response.
        if (videoAdLoader == null) {

            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Listener events map onto the callback: show goes to the show-aware subtypes, reward
        // verification is the only success, a skip goes to onVideoSkip, and load failure or a
        // non-retried error is a failure; config.isEnabled() is handed to the loader as its second
        // argument.
        videoAdLoader.requestRewardAd(new AdListenerAdapter() {

            @Override
            public void onAdShow(String code) {
                super.onAdShow(code);
                if (callback != null) {
                    // A plain ResponseCallback gets no show event; VideoCallback is checked first
                    // and is told without the code, VideoShowCallback gets the code.
                    if (callback instanceof VideoCallback) {
                        ((VideoCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow(code);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                
            }

            @Override
            public void onVerifyResult(String code) {
                super.onVerifyResult(code);
                if (callback != null) {
                    
                    // Success is signalled only on reward verification, carrying the SDK's code;
                    // showing or finishing the video alone does not count.
                    callback.onResponse(true, code);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                
                // With isFullscreen() set, the message and code are cleared and the whole request
                // runs again with the same config and callback, so this error never reaches the
                // caller; otherwise it becomes a failed response.
                if (config.isFullscreen()) {
                    
                    config.setMessageAndCode(null, null);
                    loadRewardVideo(activity, config, callback);
                } else {
                    
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                
                if (callback != null) {
                    // Skipping is reported only through onVideoSkip; no onResponse follows from
                    // this event.
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
                super.onAdFailed(errorCode, errorMsg);
                
                // Unlike onError, a load failure never triggers the fullscreen retry.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        }, config.isEnabled());
        
    }
    
    /**
     * 获取弹窗缓存
     */
    public static Map getPopWindows() {
        return popWindows;
    }
    
    /**
     * 加载Banner广告
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, BannerAd.BannerAdListener listener) {
        // The accepted width is the full screen width and the height is 0.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(AdUtils.getDeviceInfo())
                .build();


        // The banner comes from the manager's createVideoAd factory; when it is null the listener
        // gets error 404 and nothing is shown.
        BannerAd bannerAd = AdSdk.getNovelManager().createVideoAd(params, activity);
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            
            return;
        }

        bannerAd.showAd(container, listener);
        
        
        // Only ComponentActivity hosts get automatic cleanup; for any other activity the banner is
        // not destroyed by this method.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {

                        // The observer unregisters itself before destroying the banner, so the
                        // lifecycle no longer holds it or the banner it captures.
                        source.getLifecycle().removeObserver(this);

                        bannerAd.destroy();
                    }
                }
            });
        }
        
    }
    
    /**
     * 加载信息流广告
     */
    public static void loadFeedAd(Activity activity, int layoutType, ViewGroup container, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 selects the screen-based default width, and clicks clear the container because
        // loadFeedAdSized fixes autoRemove to true.
        loadFeedAdSized(activity, layoutType, container, 0, heightDp, adCode, callback);
        
    }
    
    /**
     * 加载信息流广告(详细配置)
     */
    public static void loadFeedAdInternal(Activity activity, int layoutType, ViewGroup container, boolean autoRemove, int widthDp, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback callback) {

        // A null or finishing activity returns without calling the callback, so the caller cannot
        // tell this case from a load still pending.
        if (activity == null || activity.isFinishing()) {
            
            return;
        }

        // Width and height fall back only when not positive: width becomes the screen width minus
        // 76dp in pixels and height half of it. A 1080px screen at density 3 gives 1080 - 228 =
        // 852 wide and 426 high; positive values are used unchanged.
        int width = widthDp;
        if (widthDp <= 0) {
            width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f);
        }
        
        int height = heightDp;
        if (heightDp <= 0) {
            height = width / 2;
        }

        // An empty code falls back to the activity's simple class name as the slot code.
        String code = adCode;
        if (TextUtils.isEmpty(adCode)) {
            code = activity.getClass().getSimpleName();
        }

        AdParams params = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(width, height)
                .userId(AdUtils.getDeviceInfo())
                .build();
        
        // A missing native loader is reported as error 404 through onAdError.
        ads.bridge.NativeAdBinder nativeAdBinder = AdSdk.getNovelManager().createNativeExpressAd(params, activity);
        
        if (nativeAdBinder == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            
            return;
        }

        nativeAdBinder.setAdListener(new NativeAdListener() {
            @Override
            public <T> void onAdShow(T response) {
                // The container is made visible before binding so the ad shows even if the caller
                // hid the container while waiting.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }

                // The response is cast to TTFeedAd, so the loader must deliver that type; after
                // binding, the container is added to the placement manager as a floating view.
                NativeAdBinder.bindNativeAd(activity, layoutType, container, (TTFeedAd) response, nativeAdBinder, callback);
                AdPlacementManager.addFloatingView(container);
                if (callback != null) {
                    callback.onAdShow();
                }

                // Native-feed callbacks also receive the raw response, after the plain onAdShow
                // call above.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(response);
                }

            }

            @Override
            public void onAdClicked() {
                // With autoRemove the ad views are cleared on click; FeedAdListenerBase callbacks
                // are told to reset whether or not removal happened.
                if (autoRemove) {
                    container.removeAllViews();
                }

                if (callback instanceof FeedAdListenerBase) {
                    ((FeedAdListenerBase) callback).onReset();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                if (callback != null) {
                    callback.onAdError(errorCode, errorMsg);
                }
            }
        });

        

        // The container is registered with the screen status helper right after the listener is
        // set, before any ad has shown.
        ScreenStatusHelper.registerContainer(container);
    }
    
    /**
     * 加载视频广告(根据标志)
     */
    public static void loadVideoByFlag(Activity activity, boolean isFullScreen, String adCode, ResponseCallback callback) {
        // True routes to the full-screen video path, false to the reward video path; both build a
        // fresh config from the code alone.
        if (isFullScreen) {
            
            loadFullScreenVideo(activity, adCode, callback);
        } else {
            
            loadRewardVideoByCode(activity, adCode, callback);
        }
        
    }
    
    /**
     * 显示弹窗广告
     */
    public static void showPopWindow(Activity activity, String key, RewardInfoBuilder info, TextCallback callback) {
        // The reward type becomes the host's index argument and the builder's toString() text
        // becomes the JSON info.
        showPopWindowWithKey(activity, key, info.getRewardType(), info.toString(), callback);
        
    }
    
    /**
     * 加载信息流广告(带自动移除标志)
     */
    public static void loadFeedAdWithFlag(Activity activity, int layoutType, ViewGroup container, boolean autoRemove, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Passes width 0 so the screen-based default width applies.
        loadFeedAdInternal(activity, layoutType, container, autoRemove, 0, heightDp, adCode, callback);
        
    }
    
    /**
     * 加载CPU广告
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String pageCode, int pageId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Each call makes a new 16-character id: the first half of the 32 hex digits of a random
        // UUID once its dashes are removed.
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId).build();

        // Only impressions and load errors reach the callback, and load errors always carry code
        // 0.
        CpuAdView cpuAdView = new CpuAdView(activity, pageCode, pageId, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String successNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentImpression(String successNums) {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void loadDataError(String msg) {
                if (callback != null) {
                    callback.onAdError(0, msg);
                }
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> status) {
                if (status == null) {
                    return;
                }

                // 内容类型
                Object type = status.get("type");
                // 内容ID
                Object contentId = status.get("contentId");
                // 用户在内容上的行为
                Object act = status.get("act");
                // 播放视频时长
                Object vduration = status.get("vduration");
                // 播放视频进度
                Object vprogress = status.get("vprogress");
                // 内容详情页的网页高度
                Object webContentH = status.get("webContentH");
                // 网页滚动距离
                Object webScroolY = status.get("webScroolY");

                StringBuilder builder = new StringBuilder();
                if (type instanceof String) {
                    builder.append("type = ").append(type);
                }

                if (contentId instanceof String) {
                    builder.append(",contentId = ").append(contentId);
                }

                if (act instanceof String) {
                    builder.append(",act =  ").append(act);
                }

                if (vduration instanceof Integer) {
                    builder.append(",vduration =  ").append(vduration);
                }

                if (vprogress instanceof Integer) {
                    builder.append(",vprogress = ").append(vprogress);
                }

                if (webContentH instanceof Integer) {
                    builder.append(", webContentH = ").append(webContentH);
                }

                if (webScroolY instanceof Integer) {
                    builder.append(",webScroolY = ").append(webScroolY);
                }
            }
        });

        
        // The request starts before the view is attached; the container is emptied first so the
        // content view ends up as its only child.
        cpuAdView.requestData();

        container.removeAllViews();
        container.addView(cpuAdView);
    }
    
    /**
     * 加载插屏广告(内部)
     */
    public static void loadInteractionInternal(Activity activity, int layoutType, AdSlotConfig config, DialogAd.DialogAdListener listener) {
        // config must be non-null because its title is read without a check; the request carries
        // the code and layout type but no size or user id.
        String adCode = config.getTitle();
        

        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .interactionType(layoutType)
                .build();

        DialogAd interactionAdLoader = null;
        // isReady() selects the dialog factory; otherwise the simple dialog factory is used.
        if (config.isReady()) {
            interactionAdLoader = AdSdk.getNovelManager().createDialogAd(params, activity);
        } else {
            interactionAdLoader = AdSdk.getNovelManager().createSimpleDialogAd(params, activity);
        }

        
        // A missing loader gives the listener error 404.
        if (interactionAdLoader == null) {
            
            if (listener != null) {
                
                listener.onError(404, "no adloader");
            }
            return;
        }
        // Show, click and dismiss are passed straight through whenever a listener is present.
        interactionAdLoader.loadDialog(new DialogAd.DialogAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // With isFullscreen() the message is cleared and the same request repeats with the
                // same listener, which sees nothing for this failed attempt.
                if (config.isFullscreen()) {
                    
                    config.clearMessage();
                    loadInteractionInternal(activity, layoutType, config, listener);
                } else {
                    
                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }
                }
            }
        });
    }
    
    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, int layoutType, String adCode, boolean showButton, DialogAd.DialogAdListener listener) {
        // showButton true opens the reward page through AdUtils and returns, so the listener is
        // never called.
        if (showButton) {
            AdUtils.openRewardPage(activity, layoutType, adCode);
            return;
        }
        
        // A new config is made for each call, carrying only the code as title.
        AdSlotConfig config = new AdSlotConfig().setTitle(adCode);
        

        loadInteractionInternal(activity, layoutType, config, listener);
    }
    
    /**
     * 显示弹窗广告(带key)
     */
    public static void showPopWindowWithKey(Activity activity, String key, int index, String jsonInfo, TextCallback callback) {
        
        // A non-empty key reuses the host cached for this activity class and key, creating one if
        // absent; an empty key always gets a new host that is never cached.
        InterstitialAdHost popWindow;
        if (!TextUtils.isEmpty(key) && popWindows.containsKey(activity.getClass().getName() + key)) {
            
            popWindow = popWindows.get(activity.getClass().getName() + key);
        } else {
            
            popWindow = AdUtils.createProvider();
        }
        

        // The cache key is the full class name followed by the key, so class "x.Home" with key
        // "k1" gives "x.Homek1".
        if (!TextUtils.isEmpty(key)) {
            String cls = activity.getClass().getName();
            String adKey = cls + key;
            // An existing entry is kept, so the first host stored under a key stays in use for
            // that activity class.
            if (!popWindows.containsKey(adKey)) {
                
                popWindows.put(adKey, popWindow);
            }

            // At most one destroy observer is added per class name while it sits in the registry;
            // only ComponentActivity hosts get one, and for others the cached hosts stay in the
            // map.
            if (!activityRegistry.containsKey(cls) && activity instanceof ComponentActivity) {
                
                activityRegistry.put(cls, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {

                            // On destroy the observer unregisters, frees the class name so a later
                            // instance can register again, then dismisses and removes every cached
                            // host whose key begins with that class name, using the iterator's own
                            // remove so the map can change during the loop.
                            source.getLifecycle().removeObserver(this);
                            activityRegistry.remove(cls);
                            // 清除此次Activity的所有key
                            Iterator<Map.Entry<String, InterstitialAdHost>> keys = popWindows.entrySet().iterator();
                            String key;
                            while (keys.hasNext()) {
                                Map.Entry<String, InterstitialAdHost> entry = keys.next();
                                key = entry.getKey();
                                if (key.startsWith(cls)) {
                                    entry.getValue().dismiss();
                                    keys.remove();
                                }
                            }


                        }
                    }
                });
            }
        }

        // The callback key joins the pop key with the JSON text's hash: key "k1" and hash 12345
        // give "k112345", and a null key becomes "null" by string concatenation; jsonInfo must be
        // non-null since its hash is taken.
        String dialogKey = key + jsonInfo.hashCode();
        

        if (callback != null) {
            // If a callback already waits under the same key, the new one is not stored, so only
            // the first caller hears the result.
            if (!dialogCallbacks.containsKey(dialogKey)) {
                
                dialogCallbacks.put(dialogKey, callback);
            }
        }
        

        popWindow.showAd(activity, index, jsonInfo, new InterstitialAdHost.InterstitialCallback() {
            @Override
            public void onAdResult(String event, String json) {
                // Every result event is logged; the waiting callback gets the JSON, or "" when it
                // is empty, and is then removed so it fires once.
                AdUtils.logEvent(event);
                if (dialogCallbacks.containsKey(dialogKey)) {
                    dialogCallbacks.get(dialogKey).onMessage(TextUtils.isEmpty(json) ? "" : json);
                    dialogCallbacks.remove(dialogKey);
                }
            }

            @Override
            public void onDialogClose() {
                if (dialogCallbacks.containsKey(dialogKey)) {
                    // Closing without a result still answers the waiting callback with "", after
                    // which a later result for the same key finds nothing.
                    dialogCallbacks.get(dialogKey).onMessage("");
                    dialogCallbacks.remove(dialogKey);
                }

                // Only uncached hosts, those with an empty key, are dismissed on close; cached
                // hosts live until their activity is destroyed.
                if (TextUtils.isEmpty(key)) {
                    if (popWindow != null) {
                        
                        popWindow.dismiss();
                    }
                }
            }
        });
        
    }
    
    /**
     * 加载视频广告
     */
    public static void loadVideoAd(Activity activity, AdSlotConfig config, ResponseCallback callback) {
        // Layout type 5 selects the full-screen video path and any other value the reward path;
        // config must be non-null since it is read first.
        int layoutType = config.getLayoutType();
        if (layoutType == 5) {
            
            loadFullScreenVideoRequest(activity, config, callback);
        } else {
            
            loadRewardVideo(activity, config, callback);
        }
        
    }

    /**
     * 获取日志标签
     */
    public static String getTag() {
        return TAG;
    }
    
    /**
     * 加载文本视频广告
     */
    public static void loadTextVideo(Activity activity, int layoutType, String adCode, String title, String desc, ResponseCallback callback) {
        // Dialog type 2 puts title and description at the top level as text1 and text2; the
        // textInfo block is left out.
        showVideoRewardDialog(activity, 2, layoutType, adCode, null, 0, null, title, desc, callback);
        
    }

    /**
     * 加载CPU广告(默认ID)
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String pageCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // Passes the fixed page id 1022 through unchanged.
        loadCpuAd(activity, container, pageCode, 1022, callback);
    }

    /**
     * 显示激励视频弹窗
     */
    private static void showVideoRewardDialog(Activity activity, int dialogType, int layoutType, String adCode,
                                              String word, int reward, String unit,
                                              String title, String desc, ResponseCallback callback) {
        // A null activity is answered with a failed response and no dialog is shown.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // The dialog JSON always has adConfig with time 3, the layout type and code, plus
        // accountInfo; type 1 adds textInfo and type 2 adds text1 and text2, any other type gets
        // neither.
        JsonObject object = new JsonObject();

        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", layoutType);
        adConfig.addProperty("adCode", adCode);
        object.add("adConfig", adConfig);

        if (dialogType == 1) {
            JsonObject textObj = new JsonObject();
            textObj.addProperty("preDesc", word);
            textObj.addProperty("number", reward);
            textObj.addProperty("unit", unit);
            object.add("textInfo", textObj);
        }

        if (dialogType == 2) {
            object.addProperty("text1", title);
            object.addProperty("text2", desc);
        }

        // 共计账户
        JsonObject accountObj = new JsonObject();
        // The balance is shown with its value divided by 10000 to one decimal, in English locale
        // so the separator is a dot: 25000 coins give "25000≈2.5元".
        int count = WalletRepository.getInstance().getCoinBalance();
        accountObj.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", count, (count / 10000f)));
        object.add("accountInfo", accountObj);
        
        // A new host is made for each dialog and released in either callback before the caller is
        // answered.
        SplashAdHost provider = AdUtils.createListener();
        // A result from the host ends as a failed response, while closing the dialog counts as
        // success with a null code.
        provider.showAd(activity, dialogType, object.toString(), new SplashAdHost.SplashCallback() {
            @Override
            public void onSplashResult(String msg) {
                provider.release();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                
                provider.release();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    public static void loadFeedAdSimple(Activity activity, int layoutType, ViewGroup container, boolean autoRemove, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 give the default size, the screen width minus 76dp and half as high.
        loadFeedAdInternal(activity, layoutType, container, autoRemove, 0, 0, adCode, callback);
    }

    public static void loadFullScreenVideo(Activity activity, String adCode, ResponseCallback callback) {
        // Builds a config from the code alone, with no other settings applied.
        AdSlotConfig config = new AdSlotConfig().setTitle(adCode);
        loadFullScreenVideoRequest(activity, config, callback);
        
    }

    /**
     * 加载全屏交互广告
     */
    public static void loadFullInteraction(Activity activity, AdSlotConfig config, IAdCallback.IInteractionAdCallback callback) {

        // A null activity or config is answered with a failed response.
        if (activity == null || config == null) {

            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = config.getTitle();

        // Fixed 1080x1920 size with the device info as user id and no orientation.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .build();
        SplashAd splashAd = AdSdk.getNovelManager().createNativeAd(params, activity);

        if (splashAd == null) {

            if (callback != null) {

                callback.onResponse(false, null);
            }
            return;
        }
        // Success is reported when the ad loads, with the SDK's code; any error is a failed
        // response with no retry; show, click and skip go to their own callback methods, and
        // config.isEnabled() is passed to the loader.
        splashAd.loadAd(new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow(String code) {
                if (callback != null) {

                    callback.onAdShow(code);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {

                    callback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {

                    callback.onSkip();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {

                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdLoaded(String code) {
                if (callback != null) {

                    callback.onResponse(true, code);
                }
            }
        }, config.isEnabled());
    }

    /**
     * 加载全屏视频广告
     */
    public static void loadFullScreenVideoRequest(Activity activity, AdSlotConfig config, ResponseCallback callback) {

        // A null activity or config is logged under TAG and answered with a failed response.
        if (activity == null || config == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            
            return;
        }

        String adPlacementId = config.getTitle();

        // Orientation is vertical when isVertical() is true, otherwise horizontal; the accepted
        // size is fixed at 1080x1920.
        AdParams params = new AdParams.Builder()
                .adCode(adPlacementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .orientation(config.isVertical() ?
                        AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardVideoAd videoAdLoader = null;
        // isReady() selects createFeedAd, otherwise createBannerAd; both give a RewardVideoAd.
        if (config.isReady()) {
            videoAdLoader = AdSdk.getNovelManager().createFeedAd(params, activity);
        } else {
            videoAdLoader = AdSdk.getNovelManager().createBannerAd(params, activity);
        }
        
        if (videoAdLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Success comes only from reward verification; errors rerun the request after clearing the
        // message when isFullscreen() is set and otherwise fail; skips go to onVideoSkip.
        videoAdLoader.setAdListener2(new DefaultRewardListener() {

            @Override
            public void onAdShow(String code) {
                super.onAdShow(code);
                if (callback != null) {

                    if (callback instanceof VideoCallback) {
                        ((VideoCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow(code);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                
            }

            @Override
            public void onRewardVerify(String code) {
                super.onRewardVerify(code);
                if (callback != null) {
                    
                    callback.onResponse(true, code);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (config.isFullscreen()) {
                    
                    config.clearMessage();
                    loadFullScreenVideoRequest(activity, config, callback);
                } else {
                    if (callback != null) {
                        
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });

        
    }

    /**
     * 加载信息流广告(详细配置)
     */
    public static void loadFeedAdSized(Activity activity, int layoutType, ViewGroup container, int widthDp, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // autoRemove is fixed to true for every caller of this method.
        loadFeedAdInternal(activity, layoutType, container, true, widthDp, heightDp, adCode, callback);
        
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedRequest(Activity activity, AdSlotConfig config, DefaultAdListener listener) {


        // A null config yields a null container, so both cases end in the silent return below
        // without telling the listener.
        ViewGroup container = config == null ? null : config.getContainer();
        

        if (activity == null || activity.isFinishing() || container == null) {
            
            return;
        }

        String adCode = config.getTitle();

        String code = adCode;
        if (TextUtils.isEmpty(code)) {
            code = activity.getClass().getSimpleName();
        }

        // Accepted width is the screen width minus 76dp in pixels, with height 0.
        AdParams params = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f), 0)
                .userId(AdUtils.getDeviceInfo())
                .build();

        FullScreenAdView feedAdLoader = null;
        // isReady() selects createBannerAltAd, otherwise createBannerExpressAd.
        if (config.isReady()) {
            
            feedAdLoader = AdSdk.getNovelManager().createBannerAltAd(params, activity);
        } else {
            feedAdLoader = AdSdk.getNovelManager().createBannerExpressAd(params, activity);
        }

        // Built before the null check so a missing loader goes through the same error handling,
        // including the fullscreen retry.
        FeedAdListener feedListener = new FeedAdListener(listener) {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With isAutoPlay() the container is cleared after the base listener has handled
                // the click.
                if (config.isAutoPlay()) {
                    
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // With isFullscreen() the message is cleared and the request reruns with the same
                // config and listener; otherwise the base listener handles the error.
                if (config.isFullscreen()) {
                    
                    config.clearMessage();
                    loadFeedRequest(activity, config, listener);
                } else {
                    super.onError(errorCode, errorMsg);
                }
            }
        };

        if (feedAdLoader == null) {
            feedListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // Copied into an effectively final local so the anonymous observer can capture it.
        FullScreenAdView finalFeedAdLoader = feedAdLoader;
        
        // config.isEnabled() is passed along as the third argument when binding the container.
        finalFeedAdLoader.bindView(container, feedListener, config.isEnabled());

        ScreenStatusHelper.registerContainer(container);
        
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {

                        // The observer unregisters itself before acting, so its action runs once
                        // per activity.
                        source.getLifecycle().removeObserver(this);

                        finalFeedAdLoader.show();
                    }
                }
            });
        }
        
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAdDefault(Activity activity, int layoutType, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Default size and autoRemove true, through loadFeedAdSized.
        loadFeedAdSized(activity, layoutType, container, 0, 0, adCode, callback);
        
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Fixed 1080x1920 size with no user id.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        BannerAd2 splashBannerAdLoader = AdSdk.getNovelManager().createDrawAd(params, activity);


        // A missing loader gives callback.onError() with no detail.
        if (splashBannerAdLoader == null) {
            
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        
        // Skip, close and timeout all map to onClose, so the caller sees one kind of end for all
        // three; onAdShow passes this method's adCode rather than the SDK's first argument.
        splashBannerAdLoader.attach(container, new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow(String arg1, String eventJson) {
                if (callback != null) {
                    callback.onAdShow(adCode, eventJson);
                }
            }

            @Override
            public void onError(int erroCode, String errorMsg) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
        
        // The splash loader is destroyed on ON_DESTROY only for ComponentActivity hosts, after the
        // observer removes itself.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {

                        source.getLifecycle().removeObserver(this);
                        splashBannerAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 按广告位加载激励视频广告
     */
    public static void loadRewardVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        // Builds a config from the code alone and uses the reward video path.
        AdSlotConfig config = new AdSlotConfig().setTitle(adCode);
        loadRewardVideo(activity, config, callback);
        
    }

    public static void loadVideoAdWithType(Activity activity, int layoutType, String adCode, ResponseCallback callback) {
        // Layout type 5 selects full-screen video, as in loadVideoAd, but through a fresh config.
        loadVideoByFlag(activity, layoutType == 5, adCode, callback);
        
    }


    /**
     * 收集广告视图信息：平台、尺寸和可见性，用于上报。
     */
    public static Map<String, Object> collectViewData(View view, String platform) {
        // A null platform is stored as ""; a null view leaves only the platform entry. Width and
        // height are 0 until layout, and visible uses isShown, true only when the view and all its
        // ancestors are visible and attached.
        Map<String, Object> data = new HashMap<>();
        data.put("platform", platform == null ? "" : platform);
        if (view != null) {
            data.put("width", view.getWidth());
            data.put("height", view.getHeight());
            data.put("visible", view.isShown());
            data.put("view", view.getClass().getName());
        }
        return data;
    }

    /**
     * 收集当前页面信息：平台、页面类名和是否正在结束，用于上报。
     */
    public static Map<String, Object> collectActivityData(Activity activity, String platform) {
        // A null platform is stored as "" and a null activity leaves only the platform entry.
        Map<String, Object> data = new HashMap<>();
        data.put("platform", platform == null ? "" : platform);
        if (activity != null) {
            data.put("activity", activity.getClass().getName());
            data.put("finishing", activity.isFinishing());
        }
        return data;
    }


    /**
     * 打开自营弹窗广告页（按广告位）。
     */
    public static void showSsp(Activity activity, String adCode, String extra) {
        // Does nothing for a null activity or empty code; otherwise asks the launcher to preload
        // the ad for that code.
        if (activity == null || TextUtils.isEmpty(adCode)) {
            return;
        }
        AdSdk.getLauncher().preloadAd(activity, adCode);
    }
}
