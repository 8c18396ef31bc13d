/*
 * Wraps the AnyThink rewarded-video SDK behind the app's RewardVideoAd2 interface, with an
 * AdLoader driving fetch and display. A show request goes from requestRewardAd to the loader,
 * which receives this adapter as its Fetcher. load builds an ATRewardVideoAd whose listener only
 * reports load success or failure. deliver swaps in the listener from createRewardListener before
 * calling show, and that listener turns SDK play events into reports on the shared request
 * builder, display and click records in AdDisplayLimiter, and calls on the caller's
 * RewardVideoListener. The floatView field is shared: deliver may create and start it, and the
 * play callbacks show, dismiss or force-hide it.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.limit.AdDisplayLimiter;
import ad.sdk.AdSdkManager;
import callback.AdCallbacks;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import app.ad.model.AdConfig2;
import app.ad.model.AppConfig;
import app.device2.AdLog;
import app.device2.AdPlacementManager;
import app.device2.DeviceUtils2;
import app.device2.FloatViewLifecycle;
import app.settings.SettingsDecryptor;
import ads.bridge.ListenerRegistrar;
import ads.bridge.RewardVideoAd2;

// TopOn 激励视频广告适配器
public class AtRewardVideoAdapter extends BaseAdapter2 implements RewardVideoAd2, ListenerRegistrar,
        AdLoader.Fetcher<ATRewardVideoAd, RewardVideoAd2.RewardVideoListener> { // 继承基类并实现接口

    private static final String TAG = "";                  // 日志标签
    /**
     * Stays null until deliver creates one, which happens only when the remote template enables
     * reward video tips, so every play callback checks it before use.
     */
    private FloatViewLifecycle floatView;  // 悬浮按钮
    /**
     * Built once per adapter in the constructor; it takes fetch requests from requestRewardAd and
     * callback registrations from register.
     */
    private AdLoader loader;                   // 广告加载器

    public AtRewardVideoAdapter(AdParams adParams, AdInfo sourceInfo, Activity activity) { // 构造函数
        super(adParams, sourceInfo, activity, true);             // 调用父类构造
        // The builder is kept in the base-class field request, and extractAdInfo later changes it
        // in place, so reports sent after a play start or click can carry the network's placement
        // id and ecpm.
        request = AdReportBuilder.create(adParams, 4, getSourceInfo()); // 创建上报参数
        String adId = getSourceInfo().getAdId();
        // A null ad id is replaced by an empty string so the loader always gets a non-null id. The
        // same type value 4 given to the report builder is used here.
        loader = new AdLoader<>(getSourceInfo().getChannel(), 4, adId == null ? "" : adId); // 创建加载器
    }

    @Override
    public void requestRewardAd(@NonNull RewardVideoAd2.RewardVideoListener listener, boolean forceLoad) { // 请求激励视频
        // showAfterDelay comes from BaseAdapter2 and runs before the loader is touched, on every
        // request, forced or not.
        showAfterDelay();                                                // 延迟展示
        if (!forceLoad) {                                             // 非强制加载时
            // Without forceLoad the loader is paused before the new submission; showReward always
            // takes this path.
            loader.pause();                                      // 暂停原有加载
        }
        // Submits this adapter, whose load, deliver and fail match the Fetcher types
        // ATRewardVideoAd and RewardVideoListener, together with the listener that will receive
        // the result.
        loader.submit(this, listener);                      // 拉取广告
    }

    @Override
    public void load(AdLoader.LoadCallback callback) {              // 加载广告
        // A fresh SDK ad object is made on every call and is not kept in a field; callback.loaded
        // is the only place it is handed out.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId()); // 创建广告对象
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() { // 设置监听器
            @Override
            public void onRewardedVideoAdLoaded() {         // 加载成功
                if (callback != null) {                      // 回调非空
                    // Passes the ad id with the ad object so the callback side can tie the loaded
                    // object to this placement.
                    callback.loaded(getSourceInfo().getAdId(), rewardVideoAd); // 通知成功
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) { // 加载失败
                // Any pending splashAd from the base class is cancelled before the error is
                // reported.
                cancelAd();                                  // 取消广告
                if (callback != null) {                      // 回调非空
                    // A format string from SettingsDecryptor takes the SDK error code and its full
                    // error info; the callback then gets code 12400 with that text.
                    String errorMsg = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo()); // 格式化错误
                    callback.error(12400, errorMsg); // 通知失败
                    AdLog.info(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg); // 打印信息
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印信息
                } else {                                    // 回调为空
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印信息
                }
            }

            @Override public void onAgainReward(ATAdInfo adInfo) {} // 再次激励（空）
            @Override public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {} // 播放开始（空）
            @Override public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {} // 播放结束（空）
            @Override public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {} // 播放失败（空）
            @Override public void onRewardedVideoAdClosed(ATAdInfo adInfo) {} // 关闭（空）
            @Override public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {} // 播放点击（空）
            @Override public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {} // 再次播放开始（空）
            @Override public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {} // 再次播放结束（空）
            @Override public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {} // 再次播放失败（空）
            @Override public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {} // 再次播放点击（空）
            @Override public void onReward(ATAdInfo adInfo) {}   // 奖励（空）
            @Override public void onDeeplinkCallback(ATAdInfo adInfo, boolean isDeeplinkSuccess) {} // Deeplink回调（空）
            @Override public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {} // 下载确认（空）
        });

        // The OAID from AdSdkManager goes to the SDK as a local extra under a key from
        // SettingsDecryptor, and it is set before load() so the request can carry it.
        Map<String, Object> extValues = new HashMap<>();             // 扩展参数
        extValues.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getOaid()); // 传入OAID
        rewardVideoAd.setLocalExtra(extValues);                      // 设置扩展参数
        // Loading is asynchronous; the outcome arrives only through the listener set above.
        rewardVideoAd.load();                                        // 开始加载
    }

    @Override
    public void deliver(ATRewardVideoAd ad, RewardVideoAd2.RewardVideoListener listener) { // 展示激励视频
        // 检查是否需要显示悬浮窗
        AdConfig2.AdConfigModel adConfig  = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig temp = adConfig.getTemplate();
            // The tip view is created only when the config, its template and the template's
            // showRewardVideoTips value all match a string from SettingsDecryptor; a missing
            // config or template skips it.
            if (temp != null && SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
                    .equals(temp.getShowRewardVideoTips())) { // 配置为显示提示
                floatView = new FloatViewLifecycle(getActivity()); // 创建悬浮视图
                floatView.start();                                   // 启动
            }
        }

        // An ad that is null or that the SDK does not report as ready goes to fail with code 12400
        // instead of being shown.
        if (ad != null && ad.checkAdStatus().isReady()) { // 广告就绪
            cancelAd();                                     // 取消旧广告
            // Replaces the load-time listener, so from here on play, reward, close and click
            // events go to createRewardListener, and the load-time handlers no longer fire.
            ad.setAdListener(createRewardListener(listener)); // 设置激励监听
            ad.show(getActivity());                         // 展示广告
        } else {                                            // 广告未就绪
            fail(12400, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), listener); // 回报无广告
        }
    }

    /**
     * Same as requestRewardAd without forceLoad, so the loader is paused before the submission.
     */
    @Override
    public void showReward(@NonNull RewardVideoAd2.RewardVideoListener listener) { // 展示激励
        requestRewardAd(listener, false);                   // 调用请求
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback callback) { // 注册回调
        // Hands the AdCallback to the loader together with this adapter; unlike requestRewardAd,
        // nothing is paused or delayed.
        loader.load(this, callback);          // 添加回调
    }

    /**
     * Called from deliver and onRewardedVideoAdPlayFailed as well as through the Fetcher type. It
     * sends a failure report with msg, cancels splashAd and passes msg on to the listener.
     */
    @Override
    public void fail(int code, String msg, RewardVideoAd2.RewardVideoListener listener) { // 失败处理
        // 上报失败
        reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        // 取消广告
        cancelAd();
        if (listener != null) {                      // 监听非空
            listener.onError(12400, msg); // 回调失败
        }
    }

    /**
     * Left empty: listeners reach this adapter only as arguments to requestRewardAd and
     * showReward.
     */
    @Override
    public void registerCallback(RewardVideoAd2.RewardVideoListener listener) {}

    // 取消广告
    private void cancelAd() {
        // splashAd is a base-class field; because of the null check, the many calls from load,
        // deliver, play start, failure and close do nothing when no splashAd is set.
        if (splashAd != null) {
            splashAd.cancel();
        }
    }

    // 创建激励视频扩展监听器
    private ATRewardVideoExListener createRewardListener(RewardVideoAd2.RewardVideoListener listener) { // 创建监听器
        // A new listener is built for each deliver and captures that call's listener, so events
        // from one show reach only that show's caller.
        return new ATRewardVideoExListener() {                       // 默认实现
            @Override public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {} // 再次播放开始（空）
            @Override public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {} // 再次播放结束（空）
            @Override public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {} // 再次播放失败（空）
            @Override public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {} // 再次播放点击（空）
            // The reward reaches the caller through onRewardVerify, separately from onVerifyResult
            // on close.
            @Override public void onReward(ATAdInfo adInfo) {          // 奖励
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }
            @Override public void onDeeplinkCallback(ATAdInfo adInfo, boolean isDeeplinkSuccess) {} // Deeplink回调（空）
            @Override public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {} // 下载确认（空）
            @Override public void onAgainReward(ATAdInfo adInfo) {}    // 再次激励（空）
            @Override public void onRewardedVideoAdLoaded() {}         // 加载成功（空）
            @Override public void onRewardedVideoAdFailed(AdError adError) {} // 加载失败（空）

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) { // 播放开始
                String networkPlacementId = adInfo.getShowId();              // 展示ID
                // The ecpm is turned into a String once and reused both for the display record and
                // for the value sent to the listener.
                String ecpm = String.valueOf(adInfo.getEcpm());              // 保持String类型
                String platform = DeviceUtils2.getCodeByType(adInfo.getNetworkFirmId()); // 平台
                // Runs before reportEvent below, so the shared request already holds this
                // network's platform, placement id and ecpm when the report is sent.
                extractAdInfo(adInfo);                                   // 提取广告信息
                // The id used for display limiting is built from the platform code and the show
                // id, not from the configured ad id; the click handler builds it the same way.
                String newAdId = resolveId(platform, networkPlacementId);    // 广告ID
                AdDisplayLimiter.getInstance().recordDisplay(newAdId, 0, ecpm, platform); // 记录展示
                // 上报展示
                reportEvent(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "", newAdId); // 上报统计
                // Bumps the show count for the same type value 4 used in the constructor.
                AdPlacementManager.incrementShowCount(4);                 // 增加计数
                if (listener != null) {                                  // 回调非空
                    // 转换ecpm为double类型进行换算
                    String realEcpm;
                    // The ecpm is scaled by 100 before it reaches the caller: an ecpm of 1.5
                    // becomes the string "150.0".
                    try {
                        double ecpmDouble = Double.parseDouble(ecpm); // 解析ecpm
                        realEcpm = String.valueOf(ecpmDouble * 100);
                    } catch (Exception e) {
                        // A value that Double.parseDouble rejects falls back to "0.0", so onAdShow
                        // is still called.
                        realEcpm = String.valueOf(0.00);
                    }

                    listener.onAdShow(String.valueOf(realEcpm));   // 上报展示
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印日志
                } else {                                    // 回调为空
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印日志
                }
                // 取消广告
                cancelAd();
                // The tip view is shown only once playback has begun, and only if deliver created
                // one.
                if (floatView != null) {                    // 悬浮窗非空
                    floatView.show();                        // 显示悬浮
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) { // 播放结束
                AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) { // 播放失败
                // Formats the error the same way as a load failure; fail then reports it, cancels
                // splashAd and notifies the listener.
                String msg = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo()); // 格式化错误
                fail(12400, msg, listener); // 回报失败
                // After a play failure the tip view is dismissed, whereas a close uses hideForced.
                if (floatView != null) {                    // 悬浮窗非空
                    floatView.dismiss();                     // 消失悬浮
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) { // 广告关闭
                cancelAd();                   // 取消广告
                // 上报关闭
                reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), ""); // 上报关闭事件

                if (listener != null) {                      // 回调非空
                    // onVerifyResult receives the network placement id from adInfo, not the show
                    // id used for limiting.
                    listener.onVerifyResult(adInfo.getNetworkPlacementId()); // 激励验证回调
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印日志
                } else {                                    // 回调为空
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印日志
                }
                // Force-hides the tip view at the end of this show; a later deliver may create a
                // new one.
                if (floatView != null) {                    // 悬浮窗非空
                    floatView.hideForced();                  // 强制隐藏悬浮
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) { // 广告点击
                // Updates the shared request before the click report so that report carries the
                // network's details.
                extractAdInfo(adInfo);                                   // 提取广告信息
                // 上报点击
                reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), ""); // 上报点击事件

                if (listener != null) {                      // 回调非空
                    listener.onAdVideoBarClick();            // 点击回调
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印日志
                } else {                                    // 回调为空
                    AdLog.info(TAG, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})); // 打印日志
                }
                // 记录点击
                String showId = adInfo.getShowId();          // 展示ID
                // Builds the same key as onRewardedVideoAdPlayStart, from platform code and show
                // id, so the click is recorded under the same id as the display.
                String platform = DeviceUtils2.getCodeByType(adInfo.getNetworkFirmId()); // 平台
                String newAdId = resolveId(platform, showId);    // 广告ID

                AdDisplayLimiter.getInstance().recordClick(newAdId, 0, platform);
            }
        };
    }

    // 辅助：解析广告信息
    private void extractAdInfo(ATAdInfo info) {
        // Null info leaves the request untouched.
        if (info == null) {
            return;
        }

        // 只有请求不为空且当前平台匹配时才更新
        if (request != null && SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            // The guard compares the request's current platform, which the next lines can
            // overwrite with the network's platform code.
            int networkFirmId = info.getNetworkFirmId();
            String platform = DeviceUtils2.getCodeByType(networkFirmId);
            // A null or empty platform code leaves the existing platform in place.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                request.platform(platform);
            }

            // The placement id and the ecpm string are read here and written in one chain with
            // extValue, so later reports see all three together.
            String codeId = info.getNetworkPlacementId();
            String sourceEcpm = String.valueOf(info.getEcpm());

            // 更新请求参数
            request.codeId(codeId)
                    .ecpm(sourceEcpm)
                    .extValue(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
