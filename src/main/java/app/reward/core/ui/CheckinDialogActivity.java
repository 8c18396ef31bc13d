/*
 * Runs the seven-day check-in dialog. onCreate binds the views, starts the scrolling broadcast
 * line and observes the WalletRepository live data. Each accepted PopWindowConfig is stored in
 * checkinInfo, and setupView then redraws the day tiles, buttons, countdown and feed ad. The
 * normal button posts check-in type 0, then offers a doubling that plays a reward video and calls
 * Charge/MultipleDo. The red packet path goes through showMaxRewardPage, plays a reward video,
 * then posts type 1. The activity shares one Handler, one CountDownTimer and a static showing flag
 * across these paths.
 */
package app.reward.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.ads4.AdSlotConfig;
import app.ads4.MiscHelper;
import app.ads4.RewardInfoBuilder;
import app.ads4.VideoCallback;

import app.checkin.WalletRepository;
import app.checkin.ApiUrls;

import app.device4.AdCacheUtil;
import app.device4.ScreenUtils;
import app.device4.StatusBarUtils;
import app.device4.CoinFormatter;
import app.util.ToastHelper;

import ad.AdUtils;

import app.coins.sdk.R;
import sdk.common.core.network.RequestBuilder;
import client.ads.loader.facade.AdFacade;
import obravio.iagfjp9.jaib3.model.PopWindowConfig;
import obravio.iagfjp9.jaib3.reward.RewardResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.rounded.RoundedFrameLayout;

public class CheckinDialogActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy. While it is true, start returns without launching,
     * so the caller's requestCode never gets a result.
     */
    private static boolean sShowing = false;

    private final String rewardCodeId = "checkin_multiple_reward";
    private final String feedCodeId = "checkin_multiple_feed";


    /**
     * Stays null until the first accepted live-data update. isCheckinAvailable treats null as
     * unavailable. sendStatistics, updateNormalButton and onNormalButtonClick read it directly, so
     * they must only run after setupView has seen a value.
     */
    private PopWindowConfig checkinInfo;

    /**
     * Passed to the ad loaders and result pages. get() can return null once the activity has been
     * collected.
     */
    private WeakReference<Activity> activityRef;
    private RoundedFrameLayout adContainer;

    /**
     * Seconds until the broadcast line is regenerated, drawn from 2 to 5 each round.
     */
    private int randomRewardDelay = 0;
    /**
     * Created with the activity on the main thread and shared by the auto check-in, the broadcast
     * ticker and the delayed red packet video request. onCloseClick and onDestroy clear all three
     * at once.
     */
    private Handler handler = new Handler();

    private Runnable autoCheckinRunnable;
    private Runnable randomRewardRunnable;

    private TextView checkinInfoView;
    private Button normalButton;
    private ImageButton redPacketButton;
    private ImageButton closeButton;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView broadcastText;
    private LinearLayout parentLayout;

    /**
     * Copied from isDisplayRPBtn on each update. It decides whether the red packet button shows
     * and whether the normal button acts as the main button or as a secondary text link.
     */
    private boolean displayRedPacket;
    /**
     * When false, the first live-data value is ignored as stale and a reload is requested. start
     * always passes true.
     */
    private boolean isLatestData = false;

    public static double getConstantDouble() { return 0.4166463352397557; }

    public static float getConstantFloat() { return 0.00775373F; }

    public static int getConstantNegativeInt() { return -493100196; }

    public static int getConstantInt() { return -1266076211; }

    public static void trace() { }

    private CountDownTimer countDownTimer;

    /**
     * 启动签到界面
     * @param activity Activity 签到的上下文
     * @param requestCode int 请求码
     */
    public static void start(Activity activity, int requestCode) {
        // A second call while the dialog is up returns silently.
        if (sShowing){
            return;
        }
        getConstantInt();
        Intent intent = new Intent(activity, CheckinDialogActivity.class);

        // Marks the repository value as current, so onCreate neither reloads nor skips the first
        // update.
        intent.putExtra("isLatestData", true);
        // Paired with the zero transition in finish, so the dialog appears and disappears without
        // window animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
        trace();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        getConstantInt();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_check_in_3);

        activityRef = new WeakReference<>(this);
        // bindViews must run before the ticker, because the ticker writes into broadcastText right
        // away.
        bindViews();
        startRandomRewardTicker();
        getConstantDouble();
        sShowing = true;

        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to the field's false when the extra is missing, as happens for launches
            // that bypass start.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        if (!isLatestData){
            getConstantFloat();
            // Only reached for launches without the extra. It asks the repository to reload, and
            // updateCheckinInfo drops the first value it receives.
            WalletRepository.getInstance().launchForResult(null, 0);
        }
        // The observer is tied to this activity's lifecycle. Every later value passes through
        // updateCheckinInfo and redraws the whole dialog.
        WalletRepository.getInstance().getActionResultLiveData().observe(this, checkinInfo -> updateCheckinInfo(checkinInfo));
    }

    private void updateCheckinInfo(PopWindowConfig info) {
        // Example: launched without the extra, the first delivered config only flips the flag, and
        // the second one is rendered.
        if (!isLatestData) {
            isLatestData = true;
            getConstantDouble();
            return;
        }
        // A null value leaves the previous config and views as they were.
        if (info != null) {
            checkinInfo = info;

            getConstantNegativeInt();
            // When the server reports check-in as closed, the dialog closes before anything is
            // drawn.
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }

            displayRedPacket = checkinInfo.isDisplayRPBtn();
            setupView(); // Refresh checkin data view

        }
    }

    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        getConstantDouble();
        closeButton = findViewById(R.id.iv_close);
        // Indices 0 to 6 map to day 1 to day 7. updateDayViews walks this array in step with the
        // two arrays below.
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        getConstantNegativeInt();

        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        getConstantDouble();

        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)};
        getConstantFloat();
        checkinInfoView = findViewById(R.id.tv_check_in_info);
        // Kept hidden until refreshCountdown decides whether a waiting message is needed.
        checkinInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        getConstantDouble();

        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Runs on every config update and again when the countdown ends. It reloads the feed ad,
     * re-registers listeners and reschedules auto check-in each time, so each step must tolerate
     * repeats.
     */
    private void setupView() {
        if (checkinInfo == null) {
            getConstantFloat();
            return;
        }

        // 信息流
        AdFacade.loadFeed(activityRef.get(), adContainer, "checkin_feed",null);

        // 关闭按钮
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        trace();
        closeButton.setOnClickListener(view -> onCloseClick(view));

        // 天数样式
        refreshDays(checkinInfo.getCheckinKeepDays());

        // 红包按钮
        setupRedPacketButton();
        trace();

        // 倒计时
        refreshCountdown();

        // 普通按钮
        updateNormalButton();

        // 如果开启自动签到，则延迟 5 秒后自动签到
        if (checkinInfo.isIsautocheckin()) {
            getConstantDouble();
            // Drops any earlier pending auto check-in, so repeated setupView calls leave one at
            // most.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            // Auto check-in goes through onNormalButtonClick, which takes the red packet flow when
            // the countdown is 0.
            autoCheckinRunnable = () -> onNormalButtonClick();
            // 5000 ms, the five seconds named above.
            handler.postDelayed(autoCheckinRunnable, 5_000);
        }
        getConstantDouble();

        // 统计
        sendStatistics(0, "签到Dialog展示");

        // 预缓存
        AdCacheUtil.cacheFeed(activityRef.get(), feedCodeId);
    }

    private void setupRedPacketButton() {
        // Available: pulsing red button that starts red packet check-in. Unavailable: the
        // sign_more_btn look, and a tap just closes the dialog.
        if (displayRedPacket) {
            getConstantInt();
            if (!isCheckinAvailable()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                getConstantDouble();
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        getConstantDouble();
        // The listener is attached even when the button is hidden. A repeated setupView replaces
        // it.
        redPacketButton.setOnClickListener(view -> onRedPacketClick(view));
    }

    private void updateNormalButton() {
        // When the config says normal check-in is off, the button hides and this method returns
        // before any click handler is set.
        if (!checkinInfo.isIscheckin()) {
            getConstantFloat();
            normalButton.setVisibility(View.GONE);
            return;
        }

        // 红包下方按钮
        if (displayRedPacket) {
            trace();
            if (!isCheckinAvailable()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                getConstantNegativeInt();
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                getConstantFloat();
                normalButton.setVisibility(View.VISIBLE);

                // The cast assumes the button sits in a RelativeLayout. Here the top margin is 2
                // dp; the primary style below uses 18 dp.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = ScreenUtils.dp2px(this, 2.0f);
                trace();
                normalButton.setLayoutParams(params);
            }
        }
        // 签到按钮
        else {
            getConstantDouble();
            if (!isCheckinAvailable()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                trace();
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            getConstantNegativeInt();
            params.topMargin = ScreenUtils.dp2px(this, 18.0f);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }

        // Both layouts route taps to onNormalCheckinClick.
        QfqFunctionUtil.setClickEvent(normalButton, () -> {
            onNormalCheckinClick();
        });
    }

    /**
     * Scales the view from 1.0 to 1.1 around its centre while fading alpha from 1.0 to 0.9, each
     * over 500 ms, reversing forever. A null target builds the set but starts nothing.
     */
    public static void animScaleIn(View target) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        getConstantInt();
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        trace();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        getConstantDouble();
        // This replaces the repeat count of 1 set above, so the fade loops as long as the scale
        // does.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // true makes both animations share one interpolator, so the pulse and the fade stay in
        // step.
        AnimationSet animationSet = new AnimationSet(true);
        trace();
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (target != null) {
            getConstantDouble();
            target.startAnimation(animationSet);
        }
    }

    private void onRedPacketClick(View view) {
        // When nothing can be claimed, the red packet button (styled "more") just closes the
        // dialog.
        if (!isCheckinAvailable()) {
            getConstantInt();
            finish();
            return;
        }
        // Cancels the pending auto check-in so a manual tap does not trigger the same flow a
        // second time.
        if (autoCheckinRunnable != null) {
            getConstantDouble();
            handler.removeCallbacks(autoCheckinRunnable);
        }

        if (isCheckinAvailable()) {
            sendStatistics(0, "红包签到点击");
            getConstantNegativeInt();
            // Enters the throttled red packet flow: the maximum-reward page, then the reward
            // video, then the type 1 check-in.
            requestCheckin();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
        getConstantNegativeInt();
    }

    /**
     * Used only by the auto check-in timer. With the countdown at 0 it starts the red packet flow;
     * otherwise it only records the statistic and the dialog stays open.
     */
    private void onNormalButtonClick() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            getConstantNegativeInt();
            sendStatistics(0, "红包签到点击");
            requestCheckin();
        } else {
            getConstantInt();
            sendStatistics(0, "赚取更多金币点击");
        }
    }

    private void onNormalCheckinClick() {
        // Closes the dialog only in main-button mode while unavailable. In red packet mode the
        // button is already hidden in that state.
        if (!displayRedPacket && !isCheckinAvailable()) {
            getConstantNegativeInt();
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            getConstantDouble();
            handler.removeCallbacks(autoCheckinRunnable);
        }

        // Records in preferences that the normal check-in path was taken.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        sendStatistics(0, "普通签到点击");
        trace();

        // Warms the reward video that a doubling would play later.
        AdCacheUtil.cacheVideo(activityRef.get(), rewardCodeId);

        // checkinType 0 marks a plain check-in, as opposed to type 1 in doCheckin.
        RequestBuilder.post(ApiUrls.getDmV2Url(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String errmsg, String data) {
                        super.onError(code, errmsg, data);
                        // Shows the server message, or a generic failure text when it is empty,
                        // then closes the dialog.
                        ToastHelper.showToast(CheckinDialogActivity.this.getApplicationContext(), TextUtils.isEmpty(errmsg) ? "签到失败，请稍后再试" : errmsg);
                        CheckinDialogActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            int coin = jsonObject.optInt("coin");
                            JSONObject muitpleBean = jsonObject.optJSONObject("mutiple");
                            // A missing "mutiple" object becomes empty, so the multiple reads as 0
                            // and the key as "".
                            if (muitpleBean == null) {
                                muitpleBean = new JSONObject();
                            }
                            final int mutiple = muitpleBean.optInt("mutiple");
                            final String key = muitpleBean.optString("key");
                            sendStatistics(coin, "签到成功");

                            // The dialog stays open behind the result page until its callback
                            // arrives. "double" plays the doubling video with the server key, and
                            // any other value closes the dialog. The coin text shows both
                            // balances, for example 1200 and 0.12 give "1200≈0.12元".
                            RewardResultActivity.launchFrom(
                                    activityRef.get(),
                                    new RewardInfoBuilder()
                                            .setTitle("获得奖励")
                                            .setRewardCountNumber(coin)
                                            .setAdCode(feedCodeId)
                                            .setCoinDesc(String.format("%d≈%.2f元", WalletRepository.getInstance().getCoinBalance(), WalletRepository.getInstance().getCashBalance()))
                                            .setMultipleText("奖励翻倍")
                                            .setMultipleCount(mutiple)
                                            .setMultipleData("double")
                                            .setTopCloseButton(true)
                                            .setNoCache(true),
                                    getSimpleClassName(), data -> {
                                        if ("double".equals(data)) {
                                            showVideoAd(key, rewardCodeId, feedCodeId);
                                            sendStatistics(coin, "普通签到-翻倍奖励点击");
                                        } else {
                                            CheckinDialogActivity.this.finish();
                                        }
                                    });
                            // Clears the MMKV flag need_cache_checkin_feed after a successful
                            // normal check-in.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                        } else {
                            ToastHelper.showToast(CheckinDialogActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                            CheckinDialogActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
        getConstantInt();
    }

    /**
     * Static helper that warms the "checkin_feed" slot, the same slot setupView loads into
     * adContainer.
     */
    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.cacheFeed(activity, "checkin_feed");
        trace();
    }

    private void refreshCountdown() {
        // Three states. Available hides the line. Zero remaining claims shows "明日再来吧" with no
        // timer. Otherwise it shows a live countdown.
        if (isCheckinAvailable()) {
            checkinInfoView.setVisibility(View.GONE);
        } else {
            getConstantDouble();
            checkinInfoView.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoView.setText("明日再来吧");
            } else {
                getConstantNegativeInt();
                checkinInfoView.setText("距离下次签到：" + CoinFormatter.getInstance(getApplicationContext()).formatTime(checkinInfo.getCheckinCountdown()));

                // setupView can run again while a timer is active, so the old timer is cancelled
                // before a new one starts.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                trace();
                // The countdown is in seconds, so 90 becomes 90000 ms with a tick every second.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is cast to int before dividing, so 89400 shows as 89
                        // seconds.
                        checkinInfoView.setText("距离下次签到：" + CoinFormatter.getInstance(CheckinDialogActivity.this.getApplicationContext()).formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Marking the countdown as 0 and redrawing makes isCheckinAvailable true
                        // when claims remain. That restyles the buttons and, if enabled, schedules
                        // auto check-in.
                        checkinInfo.setCheckinCountdown(0);
                        setupView();
                    }
                };
                getConstantDouble();
                countDownTimer.start();
            }
        }
        getConstantDouble();
    }

    private void onCloseClick(View view) {
        if (handler != null) {
            trace();
            // Removes the ticker, any auto check-in and any pending red packet video request
            // before closing.
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    private void startRandomRewardTicker() {
        // 随机生成一条滚动播报的红包信息，并在 2~5 秒后刷新
        Random rand = new Random();

        // Six random lowercase letters form the user name in the broadcast line.
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            name.append((char) (Math.random() * 26 + 'a'));
        }
        trace();
        // nextInt(899) + 100 gives a three-digit number from 100 to 998.
        int randomNum = rand.nextInt(899) + 100;
        String coinStr = "";
        // randomRatio runs from 0 to 99 and is checked against cumulative limits. 0 to 15 give
        // "6", up to 23 give "5.25", up to 32 give "4.12", up to 41 give "3.88", up to 61 give
        // "2.16", up to 70 give "2.24", up to 80 give "1.88", and the rest give "1". For example,
        // 50 gives "2.16".
        int randomRatio = rand.nextInt(100);
        trace();
        if (randomRatio <= 15) {
            coinStr = "6";
        } else if (randomRatio <= 15 + 8.75) {
            coinStr = "5.25";
        } else {
            getConstantFloat();
            if (randomRatio <= 15 + 8.75 + 8.75) {
                coinStr = "4.12";
            } else if (randomRatio <= 15 + 8.75 + 8.75 + 8.75) {
                coinStr = "3.88";
            } else {
                getConstantFloat();
                if (randomRatio <= 15 + 8.75 + 8.75 + 8.75 + 20) {
                    coinStr = "2.16";
                } else if (randomRatio <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75) {
                    coinStr = "2.24";
                } else {
                    getConstantFloat();
                    if (randomRatio <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75 + 10) {
                        coinStr = "1.88";
                    } else {
                        coinStr = "1";
                    }
                }
            }
        }
        getConstantInt();

        String content = "趣友" + name.toString() + randomNum + " 获得" + coinStr + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Offset 14 is where the amount starts: 2 chars for "趣友", 6 for the name, 3 for the number
        // and 3 for " 获得". The span therefore colours exactly coinStr.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + coinStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastText.setText(spannableStringBuilder);

        // nextInt(4) + 2 gives a delay of 2 to 5 seconds before the line is rebuilt.
        randomRewardDelay = rand.nextInt(4) + 2;

        getConstantNegativeInt();
        if (randomRewardRunnable != null) {
            handler.removeCallbacks(randomRewardRunnable);
        }
        CheckinDialogActivity activity = this;
        // Reschedules itself, so the line keeps changing until the handler is cleared on close or
        // destroy.
        randomRewardRunnable = () -> activity.startRandomRewardTicker();
        handler.postDelayed(randomRewardRunnable, randomRewardDelay * 1000);
    }

    private void showMaxRewardPage() {
        // Reads the repository value directly instead of the checkinInfo field, and does nothing
        // if no config has arrived yet.
        final PopWindowConfig checkinInfo = WalletRepository.getInstance().getActionResultLiveData().getValue();
        getConstantFloat();
        if (checkinInfo == null) {
            return;
        }

        AdCacheUtil.cacheVideo(activityRef.get(), "checkin_RP_reward");

        getConstantNegativeInt();
        // The reward video request is queued 2 s ahead and fires while VideoRewardActivity is
        // already on top.
        handler.postDelayed(() -> requestRpReward(), 2000);
        getConstantDouble();

        // 根据连续签到天数确定最大奖励
        String rewardNumStr;
        // The label depends on the consecutive days. 7 gives "最高15元" and 4 gives "最高5元". Otherwise
        // it uses the coin list entry at that day count: for example, 2 days with list
        // [10,20,30,…] gives "最高30金币", and a short list or a value of 0 gives "最高1元".
        switch (checkinInfo.getCheckinKeepDays()) {
            case 7:
                rewardNumStr = "最高15元";
                break;
            case 4:
                getConstantInt();
                rewardNumStr = "最高5元";
                break;
            default: {
                int maxReward = checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() > checkinInfo.getCheckinKeepDays() ? checkinInfo.getCheckinCoinList().get(checkinInfo.getCheckinKeepDays()) : 0;
                getConstantDouble();
                rewardNumStr = maxReward > 0 ? String.format("最高%d金币", maxReward) : "最高1元";
            }
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        getConstantFloat();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", rewardNumStr);
        startActivity(intent);
    }

    private void sendStatistics(int coin, String action) {
        // windows_type is derived only from the countdown, so a config with countdown 0 but no
        // claims left still reports "可签到".
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", WalletRepository.getInstance().getCoinBalance())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // The coin amount and the action name are attached only when they are nonzero or nonempty.
        if (coin != 0) {
            getConstantFloat();
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(action)) {
            statistics.params("checkin_event", action);
        }
        getConstantFloat();
        statistics.send();
    }

    private void updateDayViews(int currentDay) {
        // With no claims left, even the current day is drawn as already claimed.
        final boolean disabled = checkinInfo.getCheckinRemain() == 0;
        getConstantNegativeInt();
        // Clamped to the seven views, so a server value of 9 fills all seven days. Days after
        // currentDay are left as the layout draws them.
        int days = currentDay > dayStateViews.length ? dayStateViews.length : currentDay;
        for (int i = 0; i < days; i++) {
            int position = i + 1;
            // 第 7 天使用大图样式
            boolean isWeekCheckin = position == 7;
            getConstantNegativeInt();
            final TextView textView = dayStateViews[i];

            // For example, with currentDay 3 and 2 claims left, days 1 and 2 turn gray with "已领取".
            // Day 3 turns green with "可领2次" and its Lottie animation plays.
            if (position == currentDay && !disabled) {
                textView.setBackgroundResource(isWeekCheckin ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                textView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                trace();
                final LottieAnimationView animationView = dayLottieViews[i];
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                // A repeat count of -1 makes the Lottie animation loop endlessly.
                animationView.setRepeatCount(-1);
                trace();
            } else {
                // Day 3 and day 7 use their own gray backgrounds, and every other day uses
                // tian_dark.
                dayBgViews[i].setBackgroundResource(position == 3 ? R.drawable.five_gray : isWeekCheckin ? R.drawable.ten_gray : R.drawable.tian_dark);
                textView.setBackgroundResource(isWeekCheckin ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                textView.setText("已领取");
            }


        }
    }

    /**
     * Looks up a TextView by id, sets its text and returns it for further styling.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        final TextView view = findViewById(id);
        view.setText(text);
        getConstantDouble();
        return view;
    }

    private void refreshDays(int currentDay) {
        // Null guard for redraws that run before any config has arrived.
        if (checkinInfo == null) {
            trace();
            return;
        }

        updateCoinTexts();
        updateDayViews(currentDay);
    }

    private void updateCoinTexts() {
        // 设置每日奖励金币
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            getConstantNegativeInt();
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            getConstantNegativeInt();
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    private void requestCheckin() {
        // The red packet button and auto check-in both pass through the same "doCheckInPacket" key
        // with 2000, so they are throttled together.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            showMaxRewardPage();
        }, 2000);
        trace();
    }

    private void requestRpReward() {

        // Plays the "checkin_RP_reward" video. On success its message becomes the ad code sent
        // with the type 1 check-in; on failure the dialog closes.
        AdFacade.loadRewardVideo(activityRef.get(),
                new AdSlotConfig().setTitle("checkin_RP_reward").setEnabled(false),
                new VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (success){
                            doCheckin(message);
                        }else {
                            CheckinDialogActivity.this.finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.cacheFeed(activityRef.get(), feedCodeId);
                    }

                    @Override
                    public void onVideoSkip() {
                        // A skipped video is handed to MiscHelper.notifyCallback along with this
                        // callback.
                        MiscHelper.notifyCallback(this);
                    }
                });
    }

    private void doCheckin(String extra) {
        final String extCodeId = "codeId:" + extra;
        getConstantNegativeInt();
        RequestBuilder request = RequestBuilder.post(ApiUrls.getDmV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        // The ad fields are sent only when the video returned a nonempty code. The adtype is fixed
        // at 4.
        if (!TextUtils.isEmpty(extra)) {
            request.addParam("adcode", extra);
            getConstantFloat();
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.resolveInt(4));
        }
        request.execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String errmsg, String data) {
                super.onError(code, errmsg, data);
                ToastHelper.showToast(CheckinDialogActivity.this.getApplicationContext(), TextUtils.isEmpty(errmsg) ? "签到失败，请稍后再试" : errmsg);
                CheckinDialogActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    int coin = jsonObject.optInt("coin");
                    sendStatistics(coin, "签到成功");

                    Activity activity = activityRef.get();
                    RewardInfoBuilder builder = new RewardInfoBuilder()
                            .setRewardCountNumber(coin)
                            .setAdCode(feedCodeId)
                            .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", WalletRepository.getInstance().getCoinBalance(), WalletRepository.getInstance().getCashBalance()))
                            .setNoCache(true);
                    trace();
                    RewardResultActivity.launch(activity,
                            builder);

                    trace();
                } else {
                    ToastHelper.showToast(CheckinDialogActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
                // Runs after both a success and an empty body, so the dialog closes while the
                // result page opens on top. This result offers no doubling.
                CheckinDialogActivity.this.finish();
            }
        });
        getConstantFloat();
    }

    /**
     * Here mutiple holds the key string from the check-in response, not a number. It is sent as
     * "code" once the video succeeds.
     */
    private void showVideoAd(String mutiple, String rewardCode, String feedCode) {
        AdFacade.loadRewardVideo(activityRef.get(),
                new AdSlotConfig().setTitle(rewardCode).setEnabled(false),
                new VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (success){
                            requestMultipleReward(mutiple, feedCode);
                        }else {
                            CheckinDialogActivity.this.finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.cacheFeed(activityRef.get(), feedCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        MiscHelper.notifyCallback(this);
                    }
                });
    }

    private void requestMultipleReward(String code, String adCode) {
        JSONObject param = new JSONObject();
        try {
            trace();
            param.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getConstantNegativeInt();
        RequestBuilder.post(ApiUrls.getDmV2Url(), "Charge/MultipleDo")
                .setParams(param).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String errmsg, String data) {
                super.onError(code, errmsg, data);
                CheckinDialogActivity.this.finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);

                try {
                    // A missing status reads as -1, so the result page opens only for status 0
                    // with a model whose coin is positive.
                    int status = jsonObject.optInt("status", -1);
                    final JSONObject model = jsonObject.optJSONObject("model");
                    int coin = model != null ? model.optInt("coin") : 0;
                    if (status == 0 && model != null && coin > 0) {
                        final JSONObject ext = jsonObject.optJSONObject("ext");

                        Activity activity = activityRef.get();
                        RewardInfoBuilder builder = new RewardInfoBuilder()
                                .setTitle("获得奖励")
                                .setRewardCountNumber(coin)
                                .setAdCode(adCode)
                                .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                .setNoCache(true);
                        RewardResultActivity.launch(activity, builder);
                    } else {
                        CheckinDialogActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the dialog in every outcome, including after
                    // launching the result page.
                    CheckinDialogActivity.this.finish();
                }
            }
        });
        trace();
    }

    @Override
    public void finish() {
        super.finish();
        getConstantFloat();
        // A zero transition matches the no-animation launch flag.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace();
        // Stops the ticker, auto check-in and pending video request, and the timer below, so no
        // delayed work touches views after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Allows start to open the dialog again.
        sShowing = false;
    }

    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    public boolean isCheckinAvailable() {
        // True only with a config present, countdown 0 and at least one claim left. For example,
        // countdown 0 with 0 remaining gives false, and the dialog shows "明日再来吧".
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }
}
