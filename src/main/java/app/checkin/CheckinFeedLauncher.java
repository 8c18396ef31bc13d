/*
 * Fetches the check-in popup configuration from "Home/GetCheckinSetting" and uses it to cache the
 * popup feed and to launch the newcomer-reward or check-in activity for a result.
 * loadCheckinSetting stores the config in checkinSetting and throttles the newcomer screen to once
 * per ten minutes through lastShowTime. It also writes two MMKV flags that resumeFeed reads later.
 * checkAndShowCheckin reuses the stored config and fetches only when none exists.
 * WalletRepository's memberFlag is set true on every exit except an automatic newcomer launch.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import sdk.common.core.network.RequestBuilder;
import obravio.iagfjp9.jaib3.model.PopWindowConfig;
import app.reward.core.ui.CheckinDialogActivity;
import app.reward.core.ui.NewcomerRewardActivity;

import org.json.JSONObject;

import app.device4.AdConfigReader;
import app.device4.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 根据签到设置缓存弹窗Feed，并弹出新人奖励或签到弹窗
 */

public class CheckinFeedLauncher {
    /**
     * 刚开始实例化
     */
    private boolean firstLoad;

    /**
     * Epoch millis of the last newcomer-screen launch. It starts at 0, so the first ten-minute
     * check always passes. Both loadCheckinSetting and handleCheckinStatus read it.
     */
    private long lastShowTime;

    /**
     * feed页位置
     */
    private final String feedPage;

    /**
     * 签到弹窗Activity的类名
     */
    private Class<? extends Activity> checkinActivityClass;

    /**
     * 新用户弹窗Activity的类名
     */
    private Class<? extends Activity> newcomerActivityClass;


    /**
     * VIP签到数据
     */
    public MutableLiveData<PopWindowConfig> checkinSetting = new MutableLiveData<>();

    public CheckinFeedLauncher() {
        firstLoad = true;
        feedPage = "np_feed"; // feed页位置
    }

    /**
     * 标记为非首次加载
     */
    public void markNotFirstLoad() {
        firstLoad = false;
    }


    /**
     * Every path that caches the popup feed goes through here, so all of them share the fixed
     * "np_feed" page key.
     */
    private void openFeed(Activity activity) {
        // 缓存弹窗Feed
        AdCacheUtil.cacheFeed(activity, feedPage);

    }

    /**
     * 加载签到设置，并根据设置显示相应的弹窗
     *
     * @param activity    对应activity
     * @param requestCode 请求码
     */
    public void loadCheckinSetting(Activity activity, int requestCode) {
        // With video disabled no request is made, but memberFlag is still released, as on a
        // request error.
        if (!AdConfigReader.isVideoEnabled()) {
            WalletRepository.getInstance().memberFlag.setValue(true);
            return;
        }
        // 请求签到配置信息
        RequestBuilder
                .get(ApiUrls.getDmV2Url(), "Home/GetCheckinSetting")
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int status, String errorMsg, String requestPath) {
                        // The base handling runs first; memberFlag is then set, so a failed fetch
                        // does not leave it unset.
                        super.onError(status, errorMsg, requestPath);
                        WalletRepository.getInstance().memberFlag.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        JSONObject model;
                        // Any status other than 0, including a missing one that defaults to -1,
                        // leaves model null. No popup is shown, but memberFlag is still set at the
                        // end.
                        if (jsonObject.optInt("status", -1) == 0) {
                            model = jsonObject.optJSONObject("model");
                        } else {
                            model = null;
                        }
                        jsonObject.toString();
                        // 创建CheckinInfo对象
                        PopWindowConfig checkinInfo = null;
                        // Becomes true only when this response launched the newcomer screen. It
                        // then suppresses both check-in popups and the memberFlag update.
                        boolean isauto = false;
                        if (model != null) {
                            checkinInfo = QfqStringUtil.fromJson(model.toString(), PopWindowConfig.class);
                        }

                        if (checkinInfo != null) {
                            // Once stored, checkAndShowCheckin uses this value instead of fetching
                            // again.
                            checkinSetting.setValue(checkinInfo);
                            // For a null or finishing activity the config is kept, but no popup
                            // opens and neither MMKV flag is written.
                            if (activity != null && !activity.isFinishing()) {
                                // 获取首次状态
                                if (checkinInfo.getFirstStatus() == 1) {
                                    // An absent key reads as true, so after this block the
                                    // newcomer flag always reads true.
                                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)){
                                        // true代表需要缓存本地feed，false代表不需要缓存feed
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                    }
                                    // The feed is cached for every first-status response, even
                                    // when the throttle below blocks the screen.
                                    openFeed(activity);
                                    // 首次状态为1，打开新手奖励活动
                                    long canshu = System.currentTimeMillis() - lastShowTime;
                                    // 10*60*1000 = 600000 ms. After a launch at time T, a response
                                    // at T+5 min (300000) is skipped, and one at T+11 min (660000)
                                    // launches again.
                                    if (canshu > 10 * 60 * 1000) {
                                        // A null override falls back to NewcomerRewardActivity.
                                        Intent intent = new Intent(activity,newcomerActivityClass == null ?NewcomerRewardActivity.class:newcomerActivityClass );
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        // The caller's requestCode is used, so the result arrives
                                        // in that activity's onActivityResult.
                                        activity.startActivityForResult(intent, requestCode);
                                        lastShowTime = System.currentTimeMillis();
                                        isauto = true;
                                    }
                                }else{
                                    // A false value makes resumeFeed skip the newcomer feed and
                                    // fall through to the check-in feed check.
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                }
                                // 获取签到开关状态和签到剩余次数
                                if (checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinRemain() > 0) {
                                    // The check-in feed is opened only when no newcomer screen was
                                    // launched, but the flag below is written either way.
                                    if (!isauto){
                                        CheckinDialogActivity.openCheckinFeed(activity);
                                    }
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                }else{
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                }
                                // 显示窗口是否自动弹出开关
                                if (checkinInfo.isAutoEjectWindow() && checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0 && !isauto) {
                                    // 需要显示签到弹窗 直接弹出签到弹窗
                                    Intent intent = new Intent(activity,checkinActivityClass == null ?CheckinDialogActivity.class:checkinActivityClass );
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    // This launch needs !isauto, so one response never starts both
                                    // the newcomer and the check-in activity.
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                        // After an automatic newcomer launch, memberFlag is left unset here.
                        if (!isauto) {
                            WalletRepository.getInstance().memberFlag.setValue(true);
                        }
                    }
                });
    }

    /**
     * 设置签到弹窗Activity的类名
     *
     * @param checkinActivityClass 签到弹窗Activity的类名
     */
    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        // Must be set before loadCheckinSetting runs; a null value restores the
        // CheckinDialogActivity default.
        this.checkinActivityClass = checkinActivityClass;
    }

    /**
     * 检查并显示签到弹窗
     *
     * @param activity 对应的Activity
     */
    public void checkAndShowCheckin(Activity activity) {
        if (!AdConfigReader.isVideoEnabled()) {
            return;
        }
        // Once a config is stored it is never refetched here; a network request happens only while
        // checkinSetting is still empty.
        if (checkinSetting.getValue() != null) {
            handleCheckinStatus(activity, checkinSetting.getValue());
        } else {
            // 直接请求签到配置信息
            RequestBuilder
                    .get(ApiUrls.getDmV2Url(), "Home/GetCheckinSetting")
                    .execute(new RequestBuilder.ResponseCallback<PopWindowConfig>(PopWindowConfig.class) {
                        @Override
                        public void onSuccess(PopWindowConfig checkinInfo) {
                            // Only success is handled here: a null body is ignored, and a failed
                            // request leaves both checkinSetting and memberFlag unchanged.
                            if (checkinInfo != null) {
                                checkinSetting.setValue(checkinInfo);
                                handleCheckinStatus(activity, checkinInfo);
                            }
                        }
                    });
        }
    }

    /**
     * 处理签到状态，决定是否显示签到弹窗
     *
     * @param activity    对应的Activity
     * @param checkinInfo 签到信息
     */
    private void handleCheckinStatus(Activity activity, PopWindowConfig checkinInfo) {
        // 首次状态为1且距上次弹出超过10分钟，则缓存弹窗Feed，否则按签到状态处理
        if (checkinInfo.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
            // This branch only caches the feed. It neither launches the newcomer screen nor
            // updates lastShowTime. If firstStatus is 1 but the last launch was 5 minutes ago,
            // control falls to the check-in condition.
            openFeed(activity);
        } else if (checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinRemain() > 0) {
            CheckinDialogActivity.openCheckinFeed(activity);
        }
    }

    /**
     * 设置新用户弹窗Activity的类名
     *
     * @param newcomerActivityClass 新用户弹窗Activity的类名
     */
    public void setNewcomerActivityClass(Class<? extends Activity> newcomerActivityClass) {
        // Must be set before loadCheckinSetting runs; a null value restores the
        // NewcomerRewardActivity default.
        this.newcomerActivityClass = newcomerActivityClass;
    }

    public void resumeFeed(Activity activity) {
        if (!AdConfigReader.isVideoEnabled()) {
            return;
        }
        // Both flags read true when absent, so before any loadCheckinSetting response the newcomer
        // feed is cached. The check-in feed opens only when the newcomer flag is false.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)){
            openFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)){
            CheckinDialogActivity.openCheckinFeed(activity);
        }
    }
}
