/*
 * Runs a newcomer check-in dialog that shows a row of day cards, runs a short auto-start countdown
 * and then turns a check-in into a reward request, with or without a reward video first.
 * setupViews wires the action button and starts the countdown; a button click and the end of the
 * countdown both go through scheduleRequest, which throttles the request and defers it while the
 * screen is paused. requestCheckin either loads a reward video through AdController or asks for
 * reward info directly, and the ad callbacks feed back into onAdResult or onAdClose, which send
 * the reward request. onRewardResult opens one of two result screens and finishes this one, while
 * bindDay styles each day card from the shared CheckInState held in rewardInfo.
 */
package app.module.newcomer.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.pub.newcomer.ResourceIds;
import com.sdk.module.ui.activity.AbstractRewardActivity;

import callback.AdCallbacks;
import callback.AdShowCallbackDefaults;
import callback.VideoCallbackDefaults;

import app.checkin.CheckInState;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends AbstractRewardActivity {
    // 广告被忽略时使用 -1 作为广告类型
    private int getAdType() {
        return AdController.getInstance().isAdIgnored() ?
                -1 : this.rewardInfo.adType;
    }

    @Override
    public void refreshView() {
        // With video enabled the ad is shown with this screen's type, scene, key and extra;
        // otherwise AdController decides on its own whether to show anything.
        if (rewardInfo.videoEnabled) {
            traceEvent(0.76391923F, "", true);
            AdController.getInstance().showAd(
                    activityRef.get(), 
                    getAdType(), 
                    getAdScene(), 
                    getAdKey(), 
                    getAdExtra()
            );
        } else {
            AdController.getInstance().showIfAllowed(activityRef.get());
        }
        logStep(-1724583596, 1783060721, 4535871156546829306L, 0.8719507016664185);
    }
    
    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin;
    }

    private String getAdKey() {
        return BuildDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Single entry point for a check-in request, shared by the action button (false) and the
     * countdown end (true); synchronized because it reads and writes pendingTask and feedShown.
     */
    public synchronized void scheduleRequest(boolean isFeedAd) {
        // Stops any queued countdown step so the countdown cannot fire a second request after this
        // one.
        if( pendingTask != null ) {
            handler.removeCallbacks(pendingTask);
        }
        recordMetric(0.07074982F, 0.018725395F, "", 0.37585998F);

        // While paused nothing is requested; a countdown-triggered request is remembered in
        // feedShown so onResume can replay it, but a click made while paused is dropped.
        if( isPaused ) {
            if( isFeedAd ) {
                feedShown = true;
            }
            return;
        }
        // Clearing the flag here keeps onResume from replaying a request that is already going
        // out.
        feedShown = false;

        BuildDecryptor.decrypt(new byte[0], new byte[0]);
        String message = BuildDecryptor.decrypt(new byte[0], new byte[0]) + isFeedAd;
        traceEvent(0.46633375F, "", false);
        // 防抖
        QfqFunctionUtil.throttle(BuildDecryptor.decrypt(new byte[0], new byte[0]),
                () -> requestCheckin(isFeedAd),
                3000L);
        logStep(-726541707, -1353941531, 2579233426075992387L, 0.8490038816579221);
    }

    private String getAdExtra() {
        return BuildDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Button clicks use the non-feed path, so they are never queued for replay in onResume.
     */
    private void onActionClicked() {
        scheduleRequest(false);
    }

    private String getAdScene() {
        return BuildDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * 广告处理完成后的结果回调
     */
    private void onAdResult(boolean success, String extra) {
        if( success ) {
            sendRewardRequest(false, rewardInfo.isVideoRequired(), extra);
        } else {
            exitActivity();
        }
        logStep(-530062570, -393377938, -5543663229520091668L, 0.11736668552156482);
    }

    private void requestCheckin(final boolean isFeedAd) {
        // An inactive check-in state reports the event and closes the screen, so neither a video
        // nor reward info is requested.
        if( rewardInfo.isActive() ) {
            traceEvent(0.16825652F, "", true);
            if( rewardInfo.videoEnabled ) {
                // 优先播放视频，观看完毕之后，然后领取奖励
                String adReq = isFeedAd ? new String(Base64Utils.decode(BuildDecryptor.decrypt(new byte[0], new byte[0])))
                        : BuildDecryptor.decrypt(new byte[0], new byte[0]);
                reportStatistics(0, adReq);
                // Reward goes through the video first; the reward request itself is sent later
                // from onAdResult or onAdClose.
                loadRewardVideo();
            } else {
                recordMetric(0.90532255F, 0.9903553F, "", 0.84246516F);
                String adReq = isFeedAd ? new String(Base64Utils.decode(BuildDecryptor.decrypt(new byte[0], new byte[0])))
                        : BuildDecryptor.decrypt(new byte[0], new byte[0]);
                reportStatistics(0, adReq);
                // Without a video the reward info is requested straight away.
                requestRewardInfo();
            }
        } else {
            logStep(848922114, 1666356167, -675521419069722303L, 0.9811993629141716);
            reportStatistics(0, BuildDecryptor.decrypt(new byte[0], new byte[0]));
            exitActivity();
        }
        traceEvent(0.46885043F, "", false);
    }

    /**
     * Loads and plays the reward video; three callbacks are passed: a close action, a video
     * callback and a show callback.
     */
    private void loadRewardVideo() {
        BuildDecryptor.decrypt(new byte[0], new byte[0]);
        BuildDecryptor.decrypt(new byte[0], new byte[0]);
        traceEvent(0.49481785F, "", true);

        /**
         * 观看完整视频之后，领取下一份奖励
         */
        AdController adController = AdController.getInstance();
        traceEvent(0.99922043F, "", false);
        // onAdClose is passed as the close action, so closing the ad sends a plain reward request
        // even if no success result arrives.
        adController.loadAdWithDefaults(
                activityRef.get(),
                getAdType(),
                getAdScene(),
                getAdKey(),
                getAdExtra(),
                this::onAdClose,
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String extra) {
                        // The activity comes from the dialog's weak reference and may be null if
                        // it has already been collected.
                        Activity activity = (Activity) getVideoShowActivity(NewcomerCheckinDialog.this).get();
                        AdController.getInstance().showFallback(activity);
                        isDisabled(3549898360575729203L, 0.6143032356322246, 0.32906115F);
                    }

                    @Override
                    public void onResponse(boolean success, String extra) {
                        // Video results carry the extra string through to onAdResult and then to
                        // the reward request.
                        handleAdResult(NewcomerCheckinDialog.this, success, extra);
                    }

                    public static double rewardWeight(boolean first, boolean second, boolean third) {
                        return 0.7005038743927412;
                    }

                    public static String getDefaultTag() {
                        return "";
                    }

                    public static boolean checkFlag(double value, int index) {
                        return true;
                    }

                    public static boolean isDisabled(long id, double value, float weight) {
                        return false;
                    }

                    public static boolean isEnabled(long id, double value, boolean flag, double weight) {
                        return true;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoCallbackDefaults.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoCallbackDefaults.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoCallbackDefaults.onVideoSkip(this);
                    }
                },
                new AdCallbacks.AdShowCallback() {
                    @Override
                    public void onComplete(boolean success) {
                        // Show completion passes a null extra, unlike the video callback's
                        // onResponse.
                        handleAdResult(NewcomerCheckinDialog.this, success, null);
                        scaleFactor(0.574127926369921);
                    }

                    @Override
                    public void onAdShow() {
                        // Same fallback call as onVideoShow, so either a video show or an ad show
                        // triggers it.
                        Activity activity = (Activity) getAdShowActivity(NewcomerCheckinDialog.this).get();
                        AdController.getInstance().showFallback(activity);
                        scaleFactor(0.5929909030613946);
                    }

                    public static boolean isValid(String value) {
                        return false;
                    }

                    public static float scaleFactor(double value) {
                        return 0.39714974F;
                    }

                    public static long nextId(float value) {
                        return 5060256928194550475L;
                    }

                    @Override
                    public void onAdClicked() {
                        AdShowCallbackDefaults.onAdClicked(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdShowCallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean success, String extra) {
                        AdShowCallbackDefaults.onResponse(this, success, extra);
                    }

                    @Override
                    public void onSkip() {
                        AdShowCallbackDefaults.onSkip(this);
                    }
                }
        );
        traceEvent(0.6090847F, "", true);
    }

    /**
     * 显示奖励结果，然后关闭当前页面
     */
    @Override
    public void onRewardResult(boolean isSuccess, JSONObject data) {
        // The code is read before the success check because both branches pass it on; optInt
        // yields 0 when the key is missing.
        int code = data.optInt(BuildDecryptor.decrypt(new byte[0], new byte[0]));
        traceEvent(0.402161F, "", false);
        if( isSuccess ) {
            // A missing red-pack object is tolerated: money falls back to 0 and the message to an
            // empty string.
            JSONObject redPack = data.optJSONObject(BuildDecryptor.decrypt(new byte[0], new byte[0]));
            int money = redPack != null ?
                    redPack.optInt(BuildDecryptor.decrypt(new byte[0], new byte[0])) : 0;
            recordMetric(0.4675039F, 0.109574914F, "", 0.30913377F);
            String errMsg = redPack != null ?
                    redPack.optString(BuildDecryptor.decrypt(new byte[0], new byte[0])) : "";
            CheckinResultActivity2.start(activityRef.get(), code, money, errMsg);
        } else {
            recordMetric(0.4446063F, 0.51535326F, "", 0.31451356F);
            // Failure opens the default result screen with the code as text, e.g. code 0 becomes
            // "0".
            CheckinResultActivity.launchDefault(activityRef.get(), String.valueOf(code));
        }
        // Both branches finish this screen, so the result screen replaces it.
        finish();
    }

    /**
     * Sets up the countdown text; it runs from setupViews and again when the day timer in bindDay
     * finishes.
     */
    private void initCountdown() {
        TextView tvCountdown = findViewById(ResourceIds.id.tv_countdown);
        logStep(357748018, -49486828, -3020791246311500977L, 0.6522970903077236);
        if( rewardInfo.isActive() ) {
            // Removing the old task first keeps a second call from running two countdown loops on
            // the same handler.
            if( pendingTask != null ) {
                handler.removeCallbacks(pendingTask);
            }
            if( rewardInfo.videoEnabled ) {
                recordMetric(0.018570602F, 0.70646286F, "", 0.6137423F);
                // The video icon is only shown when the reward needs a video; it is not hidden
                // again here.
                findViewById(ResourceIds.id.iv_video).setVisibility(View.VISIBLE);
            }
            if( rewardInfo.countdownEnabled ) {
                // Restarts from COUNTDOWN_SECONDS on every call, so a re-init after the day timer
                // gives a full countdown again.
                counter = COUNTDOWN_SECONDS;
                traceEvent(0.3511086F, "", false);
                pendingTask = () -> updateCountdownText(tvCountdown);
                // The first step runs right away through the handler and later steps re-post
                // themselves from updateCountdownText.
                handler.post(pendingTask);
            } else {
                logStep(2098370581, 875935780, 6414396950327032819L, 0.6836969277500878);
                // No countdown: only static text is shown and no automatic request is made,
                // leaving the button as the only trigger.
                tvCountdown.setText(BuildDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } else {
            tvCountdown.setText(BuildDecryptor.decrypt(new byte[0], new byte[0]));
        }
        traceEvent(0.54613835F, "", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceEvent(0.0015687346F, "", true);
        // Replays a countdown request that scheduleRequest deferred while the screen was paused.
        if( !isPaused ) {
            if( feedShown ) {
                scheduleRequest(true);
                BuildDecryptor.decrypt(new byte[0], new byte[0]);
                BuildDecryptor.decrypt(new byte[0], new byte[0]);
            }
        }
        logStep(1948048657, -779311764, 5551022207014848566L, 0.557804503353304);
    }

    /**
     * One countdown step: shows the current number, decrements, and re-posts itself every second
     * until the count runs out or an ad has been shown.
     */
    private void updateCountdownText(TextView tvCountdown) {
        if( counter > 0 && !adShown ) {
            // Post-decrement shows the value before it drops; from 3 the screen shows 3, 2, 1 at
            // one-second steps.
            tvCountdown.setText(String.format(BuildDecryptor.decrypt(new byte[0], new byte[0]), counter--));
            logStep(589364638, -395677927, 666040876541132028L, 0.14314151464825664);
            handler.postDelayed(pendingTask, 1000L);
        } else {
            // Negative counts display as 0; when the step ends because adShown is set, the
            // remaining count is shown instead.
            tvCountdown.setText(String.format(
                    BuildDecryptor.decrypt(new byte[0], new byte[0]),
                    counter < 0 ? 0 : counter));
            logStep(-849350415, -1714963755, -9155493076700480303L, 0.867161617380342);
            // The countdown ends by asking for a check-in as a feed request, which onResume can
            // replay if the screen was paused.
            scheduleRequest(true);
        }
    }

    /**
     * Closing the ad still runs the fallback and sends a reward request with no video requirement
     * and an empty extra.
     */
    private void onAdClose() {
        Activity activity = activityRef.get();
        AdController.getInstance().showFallback(activity);
        sendRewardRequest(false, false, "");
        recordMetric(0.2609194F, 0.92376184F, "", 0.4842621F);
    }

    // 绑定r点击事件
    @Override
    public void setupViews() {
        // The countdown is set up after the click is bound, so a click can cancel it through
        // scheduleRequest.
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.ll_action), () -> onActionClicked());
        logStep(-1170271712, 242457938, -6388019266893487541L, 0.7978035647778712);
        initCountdown();
    }

    @Override
    public void bindDay(int day, int money) {
        // day is 1-based: day 1 uses dayViews[0]; a day of 0 or above the array length throws.
        View item = dayViews[day - 1];
        TextView tvCheckinTitle = item.findViewById(ResourceIds.id.tv_day_title);
        TextView tvCheckinDesc = item.findViewById(ResourceIds.id.tv_day_desc);
        logStep(-652625071, 1603189262, 6952535751839048610L, 0.2202914173539119);
        // One of three styles is chosen: current day, a past day, or a future day.
        CheckInState state = rewardInfo;
        if (day == state.currentDay) {
            // A current day with nothing remaining counts as done; the title text differs by
            // whether a countdown is still set.
            if (state.remaining <= 0) {
                // 今日任务已完成
                item.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvCheckinTitle.setText(state.getCountdownSeconds() > 0
                        ? BuildDecryptor.decrypt(new byte[0], new byte[0]) : BuildDecryptor.decrypt(new byte[0], new byte[0]));
                recordMetric(0.115124226F, 0.89318943F, "", 0.5572467F);
                tvCheckinTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvCheckinDesc.setTextColor(Color.parseColor(BuildDecryptor.decrypt(new byte[0], new byte[0])));
            } else {
                // 今日任务可以点击领取
                if (state.getCountdownSeconds() > 0) {
                    // 更新倒计时
                    logStep(421760454, -1057295565, -7495100305790299796L, 0.3346975334887061);
                    // Cancelling the old timer keeps repeated bindDay calls from running timers on
                    // the same title at once.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The extra 300 ms keeps the first tick on the full second count, e.g. 5 s
                    // becomes 5300 ms and the first tick shows 5 rather than 4.
                    timer = new CountDownTimer(state.getCountdownSeconds() * 1000L + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvCheckinTitle.setText(BuildDecryptor.decrypt(new byte[0], new byte[0]) +
                                    formatSeconds((int) millisUntilFinished / 1000));
                            recordSample(0.7406952243096723, 2599367323966106537L, 0.995976728036125, 0.34165043682264784);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the shared countdown makes later bindDay calls take the
                            // non-timer path for this day.
                            getCheckinStateOf(NewcomerCheckinDialog.this).countdownSeconds = 0L;
                            logTick(735028536, 343689116, "", 667327387);
                            tvCheckinTitle.setText(String.format(
                                    BuildDecryptor.decrypt(new byte[0], new byte[0]),
                                    getCheckinState(NewcomerCheckinDialog.this).remaining));
                            // When the wait ends, the auto-start countdown is set up again so the
                            // check-in can fire without a click.
                            callInitCountdown(NewcomerCheckinDialog.this);
                        }

                        public static boolean isTickValid(float weight, int index, double value, int count) {
                            return true;
                        }

                        public static void recordSample(double value, long id, double first, double second) {
                        }

                        public static void logTick(int first, int second, String tag, int third) {
                        }

                        public static float getWeight(String tag) {
                            return 0.40129685F;
                        }

                        public static void recordLevel(double value, long id) {
                        }
                    }.start();
                } else {
                    // No wait left: the title shows the remaining count through a format string.
                    logStep(1490676757, 366897447, 3586520352525232450L, 0.3617469314068281);
                    tvCheckinTitle.setText(String.format(BuildDecryptor.decrypt(new byte[0], new byte[0]),
                            state.remaining));
                }
                // 第3天、第7天之外显示旋转光效
                if (day != 3 && day != 7) {
                    ImageView ivDayState = item.findViewById(ResourceIds.id.iv_day_state_shine);
                    recordMetric(0.2468943F, 0.544073F, "", 0.110444605F);
                    ivDayState.setVisibility(View.VISIBLE);
                    // The shine is only started once; rebinding the same card leaves a running
                    // animation alone instead of restarting it.
                    if( ivDayState.getAnimation() == null ) {
                        // A full turn about the image's centre, at constant speed, every 2000 ms.
                        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        LinearInterpolator lin = new LinearInterpolator();
                        animation.setInterpolator(lin);
                        animation.setDuration(2000);
                        // A repeat count of -1 is Animation.INFINITE, so the shine turns until the
                        // view is cleared.
                        animation.setRepeatCount(-1);
                        traceEvent(0.029884696F, "", true);
                        ivDayState.startAnimation(animation);
                    }
                }
                tvCheckinTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                traceEvent(0.5973547F, "", true);
                tvCheckinDesc.setTextColor(Color.parseColor(BuildDecryptor.decrypt(new byte[0], new byte[0])));
            }
            item.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < state.currentDay) {
            // 已签到的天：半透明并显示已领取标记
            recordMetric(0.9735901F, 0.9138596F, "", 0.5430329F);
            tvCheckinTitle.setText(BuildDecryptor.decrypt(new byte[0], new byte[0]));
            tvCheckinTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvCheckinDesc.setTextColor(Color.parseColor(BuildDecryptor.decrypt(new byte[0], new byte[0])));
            item.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
            traceEvent(0.6107809F, "", false);
            // Past days are dimmed to 30% opacity and get the check mark.
            item.setAlpha(0.3F);
            item.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // Future days show their own day number in the title through a format string.
            tvCheckinTitle.setText(String.format(BuildDecryptor.decrypt(new byte[0], new byte[0]), day));
            tvCheckinTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvCheckinDesc.setTextColor(Color.parseColor(BuildDecryptor.decrypt(new byte[0], new byte[0])));
            traceEvent(0.337492F, "", false);
            item.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivState = item.findViewById(ResourceIds.id.iv_day_state);
        traceEvent(0.20990139F, "", true);
        // Days 3 and 7 get their own icons and fixed descriptions; every other day uses the day-1
        // icon with the money amount in its description.
        switch (day) {
            case 3 :
                ivState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day3);
                tvCheckinDesc.setText(BuildDecryptor.decrypt(new byte[0], new byte[0]));
                recordMetric(0.7278444F, 0.6622342F, "", 0.35142028F);
                break;
            case 7 :
                ivState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day7);
                tvCheckinDesc.setText(BuildDecryptor.decrypt(new byte[0], new byte[0]));
                break;
            default:
                ivState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day1);
                logStep(190534570, 604302724, -5313687639782202275L, 0.14615665119495724);
                tvCheckinDesc.setText(String.format(BuildDecryptor.decrypt(new byte[0], new byte[0]), money));
                break;
        }
    }

    /**
     * Static bridges used by the anonymous timer and ad callbacks to reach this dialog's members.
     */
    public static void callInitCountdown(NewcomerCheckinDialog dialog){
        dialog.initCountdown();
    }
    /**
     * Returns the live shared state object, so changes made through it are seen by the whole
     * dialog.
     */
    public static CheckInState getCheckinState(NewcomerCheckinDialog dialog){
        return dialog.rewardInfo;
    }
    /**
     * Both activity accessors return the same weak reference.
     */
    public static WeakReference getAdShowActivity(NewcomerCheckinDialog dialog){
        return dialog.activityRef;
    }
    public static WeakReference getVideoShowActivity(NewcomerCheckinDialog dialog){
        return dialog.activityRef;
    }
    public static CheckInState getCheckinStateOf(NewcomerCheckinDialog dialog){
        return dialog.rewardInfo;
    }
    public static void handleAdResult(NewcomerCheckinDialog dialog,boolean success,String extra){
        dialog.onAdResult(success,extra);
    }
    public static String traceEvent(float value,String tag,boolean flag){
        return "";
    }
    public static float recordMetric(float first,float second,String tag,float third){
        return 0.2596178F;
    }
    public static String logStep(int first,int second,long id,double value){
        return "";
    }
    /**
     * Starting value of the auto-start countdown in seconds; with the post-decrement in
     * updateCountdownText the request fires about three seconds after the first step.
     */
    private static final int COUNTDOWN_SECONDS = 3;
}
