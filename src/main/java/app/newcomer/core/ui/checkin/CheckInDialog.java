/*
 * Runs a seven-day check-in screen on top of AbstractRewardActivity, using state it inherits
 * (rewardInfo, handler, timer, counter, pendingTask, isPaused, feedShown, adShown). setupViews
 * starts a rotating broadcast line and sets up the red packet and normal buttons, while bindDay
 * and bindDayViews draw each day tile and a countdown to the next sign-in. A click, or a
 * five-second auto countdown when quickSign is set, reaches tryFinish or requestSign. Both of
 * these defer themselves while paused and are retried from onResume. Signing calls
 * sendRewardRequest either directly or after an ad callback succeeds. The onRewardResult override
 * opens CheckinResultActivity, which can lead to an extra video ad and a second check-in request
 * whose result is shown the same way.
 */
package app.newcomer.core.ui.checkin;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.newcomer.core.ResourceIds;
import app.module.newcomer.ui.VideoRewardActivity;
import com.sdk.module.ui.activity.AbstractRewardActivity;

import videoad.UserAssets;

import app.util.NetworkRequestBuilder;
import app.util.ScreenUtil;
import app.util.ToastHelper;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import app.reward2.RewardBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends AbstractRewardActivity {
    /**
     * Shown only when rewardInfo.hasRedPacket is true; updateRedPacketButton sets its background
     * and click handler on each refresh.
     */
    private ImageButton redPacketButton;
    /**
     * Hidden when signing is disabled, or when a red packet exists but signing is not currently
     * possible.
     */
    private Button normalButton;
    /**
     * Holds the last posted broadcast refresh, so showRandomReward can remove it before posting a
     * new one and at most one refresh is queued.
     */
    private Runnable randomTask;
    /**
     * Seconds until the next broadcast refresh, from 2 to 5.
     */
    private int randomDelay;

    @Override
    public void setupViews() {
        // Views must be looked up before refreshButtons runs, because the update methods
        // dereference both buttons without a null check.
        redPacketButton = findViewById(ResourceIds.id.btn_red_packet);
        normalButton = findViewById(ResourceIds.id.btn_normal);
        showRandomReward();
        refreshButtons();
    }

    @Override
    public void refreshView() {
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onResume() {
        // isPaused and feedShown are read after super.onResume(), so they reflect whatever state
        // the superclass leaves after resuming.
        super.onResume();
        // Retry the action that was deferred while the screen was paused
        if (!isPaused && feedShown) {
            if (rewardInfo.hasRedPacket) {
                tryFinish(true);
            } else {
                requestSign(true);
            }
        }
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView countdown = findViewById(ResourceIds.id.tv_check_in_info);
        long remainTime = rewardInfo.getRemainTime();
        // Once the wait is over and sign-ins remain, the countdown line is hidden and nothing else
        // is set up.
        if (remainTime <= 0 && rewardInfo.remainCount > 0) {
            countdown.setVisibility(View.GONE);
            return;
        }
        countdown.setVisibility(View.VISIBLE);
        // With no sign-ins left, the line shows fixed text instead of a timer.
        if (rewardInfo.remainCount <= 0) {
            countdown.setText(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Cancels any earlier timer so that repeated binding never leaves two timers writing to
        // the same TextView.
        if (timer != null) {
            timer.cancel();
        }
        // remainTime is in seconds. For example, 60 gives 60300 ms, and the extra 300 ms lets the
        // first tick still report 60 seconds instead of 59.
        timer = new CountDownTimer(remainTime * 1000 + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown.setText(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSeconds((int) millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Zeroing remainTime lets canSign and the button updates see that the wait is
                // over. Only the buttons are redrawn; the countdown line is left as it is.
                rewardInfo.remainTime = 0;
                refreshButtons();
            }
        }.start();
    }

    private void refreshButtons() {
        updateRedPacketButton();
        updateNormalButton();
    }

    @Override
    public void onRewardResult(boolean hasMoreDays, JSONObject data) {
        // Hides the dialog's main content so that only the result screen stays visible on top.
        findViewById(ResourceIds.id.ll_parent).setVisibility(View.INVISIBLE);
        int coins = data.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // With more days left, a nested object supplies the tip passed to the extra check-in and
        // the multiple ad count. If that object is missing, an empty tip and a count of 0 are
        // used.
        if (hasMoreDays) {
            JSONObject multiple = data.optJSONObject(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String multipleTip = multiple != null ? multiple.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            int multipleAdCount = multiple != null ? multiple.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            CheckinResultActivity.launchWithListener(activityRef.get(), new RewardBuilder()
                    .setTitle(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setRewardCount(coins).setAdCode(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTopButtonText(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText1(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText2(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTime(1)
                    .setMultipleCount(multipleAdCount)
                    .setTopButtonData(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTopCloseButton(true)
                    .setNoCache(true), getClassName(), tag -> onDialogResult(multipleTip, coins, tag));
        } else {
            // On the last reward there is no top button, and closing the result screen just exits.
            CheckinResultActivity.launchWithListener(activityRef.get(), new RewardBuilder()
                    .setTitle(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setRewardCount(coins).setAdCode(getRewardCode())
                    .setText1(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText2(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTime(1)
                    .setNoCache(true), getClassName(), tag -> onRewardCancelled(tag));
        }
    }

    private void onDialogResult(String multipleTip, int coins, String tag) {
        // Only the one decoded tag leads to loadVideoAd and a statistics report with the earned
        // coins; any other tag, including null, exits.
        if (BuildDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(tag)) {
            loadVideoAd(multipleTip);
            reportStatistics(coins, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            exitActivity();
        }
    }

    private void onRewardCancelled(String tag) {
        exitActivity();
    }

    private String getPlacement() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getSceneCode() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdCode() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getRewardCode() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private int getAdType() {
        // Returns -1 when AdController reports the default ad type; otherwise it uses the type
        // carried in rewardInfo.
        return AdController.getInstance().isDefaultAdType() ? -1 : rewardInfo.adType;
    }

    // ---- Day binding ----

    @Override
    public void bindDay(int day, int coins) {
        // day is 1-based, so days 1 to 7 map to indexes 0 to 6 of dayViews; a day outside that
        // range throws.
        View dayView = dayViews[day - 1];
        TextView title = dayView.findViewById(ResourceIds.id.tv_day_title);
        ImageView bg = dayView.findViewById(ResourceIds.id.iv_day_bg);
        boolean isDay7 = day == 7;

        // Days 3 and 7 use dedicated large artwork and get no coin number.
        if (!isDay7 && day != 3) {
            ((TextView) dayView.findViewById(ResourceIds.id.tv_day_coin)).setText(String.valueOf(coins));
        }

        // The current day is highlighted only while sign-ins remain. When remainCount is 0, the
        // current day fails both this test and day > currentDay, so it falls through to the gray
        // styling.
        if (day == rewardInfo.currentDay && rewardInfo.remainCount > 0) {
            title.setBackgroundResource(isDay7
                    ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            title.setText(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + rewardInfo.remainCount + BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            LottieAnimationView lottie = dayView.findViewById(ResourceIds.id.lv_day);
            // Skipping an animation that is already running keeps repeated binding from restarting
            // the Lottie loop.
            if (!lottie.isAnimating()) {
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(ValueAnimator.INFINITE);
            }
            bg.setImageResource(isDay7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > rewardInfo.currentDay) {
            title.setText(String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), day));
            title.setBackgroundResource(isDay7
                    ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            bg.setImageResource(day == 7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            title.setText(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            title.setBackgroundResource(isDay7
                    ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bg.setImageResource(day == 7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    // ---- Red packet button ----

    private void updateRedPacketButton() {
        if (!rewardInfo.hasRedPacket) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        // When signing is possible, the button pulses. With quickSign set, a five-step countdown
        // is also started that ends in tryFinish(true), the same as a click but flagged as
        // automatic.
        if (rewardInfo.canSign()) {
            redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (rewardInfo.quickSign) {
                // counter and pendingTask are shared with the normal button's countdown, and only
                // one of the two is started per refresh because they need opposite hasRedPacket
                // values.
                counter = 5;
                pendingTask = () -> tickAdCounter();
                handler.post(pendingTask);
            }
        } else {
            redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is attached in both states; when signing is not possible, tryFinish
        // reports and exits.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void tickAdCounter() {
        // Each tick takes one from counter and re-posts itself one second later. Starting from 5,
        // the tick at about five seconds finds 0 and finishes. If adShown becomes true, the next
        // tick finishes right away.
        if (counter > 0 && !adShown) {
            counter--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            tryFinish(true);
        }
    }

    private void onRedPacketClick() {
        // A click passes auto=false, so a click during a pause is dropped instead of being
        // deferred.
        tryFinish(false);
    }

    // ---- Normal button ----

    private void updateNormalButton() {
        // && binds tighter than ||, so the button hides when signing is disabled, or when a red
        // packet exists but cannot be signed now.
        if (!rewardInfo.signEnabled || rewardInfo.hasRedPacket && !rewardInfo.canSign()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // Next to a red packet, the button loses its background and becomes a text link, showing
        // the red packet count when that count is positive.
        if (rewardInfo.hasRedPacket) {
            normalButton.setBackground(null);
            if (rewardInfo.redPacketCount > 0) {
                normalButton.setText(String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardInfo.redPacketCount));
            } else {
                normalButton.setText(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!rewardInfo.canSign()) {
                normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // Same five-second auto countdown as the red packet button, but it ends in
                // requestSign(true).
                if (rewardInfo.quickSign) {
                    counter = 5;
                    pendingTask = () -> tickSignCounter();
                    handler.post(pendingTask);
                }
            }
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The margin is 2 dp under the red packet button and 18 dp when the normal button stands
        // alone.
        lp.topMargin = ScreenUtil.dp2px(this, rewardInfo.hasRedPacket ? 2.0F : 18.0F);
        normalButton.setLayoutParams(lp);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }

    private void tickSignCounter() {
        // Same tick rule as tickAdCounter: it re-posts every second until counter reaches 0 or an
        // ad has been shown.
        if (counter > 0 && !adShown) {
            counter--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            requestSign(true);
        }
    }

    private void onNormalClick() {
        requestSign(false);
    }

    // ---- Sign flow ----

    private void startSignFlow() {
        // When rewardInfo allows verification, no ad is required and the reward request is sent at
        // once with no tag.
        if (rewardInfo.canVerify()) {
            AdController.getInstance().showIfAllowed(activityRef.get());
            sendRewardRequest(false, false, null);
        } else {
            // Otherwise an ad is shown first. About 2000 ms later loadAdForSign starts the
            // verifying ad, and in the meantime VideoRewardActivity is opened with a reward text.
            AdController.getInstance().showAd(activityRef.get(), getAdType(), getAdCode(), getSceneCode(), getPlacement());
            handler.postDelayed(() -> loadAdForSign(), 2000);

            String rewardText;
            // Days 4 and 7 get fixed texts. Other days format their coin amount from dayCoins; for
            // example, currentDay 2 reads dayCoins.get(1). Zero coins uses a fallback text.
            switch (rewardInfo.currentDay) {
                case 4:
                    rewardText = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    rewardText = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    int coins = rewardInfo.dayCoins.get(rewardInfo.currentDay - 1);
                    rewardText = coins > 0
                            ? String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), coins)
                            : BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
            }

            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            // FLAG_ACTIVITY_NO_ANIMATION opens the overlay without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardText);
            startActivity(intent);
        }
    }

    private void loadAdForSign() {
        // Both the VideoCallback response and the final result lambda lead to onVerified, so
        // either path can trigger the reward request.
        AdController.getInstance().loadAd(activityRef.get(), getAdType(), getAdCode(), getSceneCode(), getPlacement(), false, null, new UserAssets.VideoCallback() {
            @Override
            public void onResponse(boolean success, String tag) {
                // The tag from the ad callback is passed on to sendRewardRequest.
                onVerified(success, tag);
            }

            @Override
            public void onVideoShow(String tag) {
                AdController.getInstance().showIfAllowed(activityRef.get());
            }
        }, success -> onVerifyResult(success));
    }

    private void onVerified(boolean success, String tag) {
        if (success) {
            sendRewardRequest(false, false, tag);
        } else {
            exitActivity();
        }
    }

    private void requestSign(boolean force) {
        // While paused, a forced call only sets feedShown so that onResume replays it; a call that
        // is not forced is dropped.
        if (isPaused) {
            if (force) feedShown = true;
            return;
        }
        feedShown = false;
        // Removes the pending auto countdown so that it cannot fire a second sign after this one.
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        if (!rewardInfo.canSign()) {
            exitActivity();
            return;
        }
        AdController.getInstance().showFallback(activityRef.get());
        // The statistics tag tells whether the sign came from the auto countdown (force) or from a
        // click.
        reportStatistics(0, force ? BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) : BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        requestRewardInfo();
    }

    private void tryFinish(boolean auto) {
        // Same deferral rule as requestSign, keyed on auto instead of force.
        if (isPaused) {
            if (auto) feedShown = true;
            return;
        }
        feedShown = false;
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        if (rewardInfo.canSign()) {
            reportStatistics(0, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The sign flow goes through a throttle, so repeated taps or an auto trigger right
            // after a tap are limited within a 2000 ms window.
            scheduleSignCheck();
        } else {
            // When signing is not possible, a different statistics tag is reported and the screen
            // closes.
            reportStatistics(0, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitActivity();
        }
    }

    private void scheduleSignCheck() {
        // The throttle key is a decoded constant string.
        QfqFunctionUtil.throttle(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                () -> startSignFlow(), 2000L);
    }

    public void onVerifyResult(boolean success) {
        // Passes a null tag, unlike the VideoCallback path, which passes the ad's tag.
        onVerified(success, null);
    }

    private void loadVideoAd(String multipleTip) {
        // Three routes lead to requestCheckIn: the Runnable, the VideoCallback response and the
        // final result lambda. Each failure route shows a toast and exits.
        AdController.getInstance().loadAdWithDefaults(activityRef.get(), getAdType(),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), getPlacement(),
                () -> requestCheckInAfterAd(multipleTip), new UserAssets.VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String tag) {
                        if (success) {
                            // The same multipleTip read in onRewardResult is sent with the
                            // check-in request.
                            requestCheckIn(multipleTip);
                        } else {
                            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            exitActivity();
                        }
                    }

                    @Override
                    public void onVideoShow(String tag) {
                        AdController.getInstance().showIfAllowed(activityRef.get());
                    }
                }, success -> onVideoResult(multipleTip, success));
    }

    public void onVideoResult(String multipleTip, boolean success) {
        if (success) {
            requestCheckIn(multipleTip);
        } else {
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitActivity();
        }
    }

    private void requestCheckInAfterAd(String multipleTip) {
        // This route also calls showIfAllowed before requesting, as the onVideoShow callbacks do.
        AdController.getInstance().showIfAllowed(activityRef.get());
        requestCheckIn(multipleTip);
    }

    private void requestCheckIn(String multipleTip) {
        // Sends a synchronous-base request to the config service, with multipleTip as its only
        // added parameter.
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getConfigService(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), multipleTip)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as 0 coins, which goes to the toast-and-exit branch.
                        int coins = data != null ? data.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                        if (coins > 0) {
                            // Amounts above 10000 are shown as a fraction with a different unit;
                            // for example, 25000 becomes 2.5 through coins / 10000.0F. Exactly
                            // 10000 still uses the whole-number format.
                            boolean doubled = coins > 10000;
                            String coinText = doubled
                                    ? String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), coins / 10000.0F)
                                    : String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), coins);
                            String unit = doubled ? BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) : BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                            CheckinResultActivity.launchWithListener(activityRef.get(), new RewardBuilder()
                                    .setTitle(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setRewardCount(coinText).setRewardUnit(unit)
                                    .setAdCode(getRewardCode())
                                    .setText1(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setText2(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setTime(1)
                                    .setNoCache(true), getClassName(), tag -> onRewardClosed(tag));
                        } else {
                            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            exitActivity();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // Shows the server's message as it is, then closes.
                        ToastHelper.showToast(message);
                        exitActivity();
                    }

                    // Closing the final result screen ends the flow whatever tag it returns.
                    private void onRewardClosed(String tag) {
                        exitActivity();
                    }
                });
    }

    // ---- Random reward broadcast ----

    private void showRandomReward() {
        Random random = new Random();
        String nickname = "";
        // Math.random() * 26 + 97 gives character codes 97 to 122, so the name is always six
        // lowercase letters.
        for (int i = 0; i < 6; i++) {
            nickname += (char) (Math.random() * 26 + 97);
        }
        // nextInt(899) + 100 gives 100 to 998, always three digits.
        int userId = random.nextInt(899) + 100;
        // ratio is an int from 0 to 99, compared with double thresholds. The buckets hold 0-15,
        // 16-23, 24-32, 33-41, 42-61, 62-70, 71-80 and 81-99, which is 16, 8, 9, 9, 20, 9, 10 and
        // 19 chances out of 100.
        int ratio = random.nextInt(100);
        String amount;
        if (ratio <= 15.0D) {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (ratio <= 23.75D) {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (ratio <= 32.5D) {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (ratio <= 41.25D) {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (ratio <= 61.25D) {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (ratio <= 70.0D) {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (ratio <= 80.0D) {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            amount = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        String text = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + nickname + userId + BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + amount + BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // The colored span starts at a fixed index 14. The random parts before the amount always
        // add up to 9 characters (6 letters plus 3 digits), so the random draw never moves that
        // start.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))), 14, 14 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(ResourceIds.id.broastTv, spannable);

        // nextInt(4) + 2 gives a delay of 2 to 5 seconds before the next line.
        randomDelay = random.nextInt(4) + 2;
        // Removing the old callback before posting keeps only one refresh chain alive, even though
        // setupViews can start a new one.
        if (randomTask != null) handler.removeCallbacks(randomTask);
        // The method reschedules itself, so the broadcast keeps changing until the handler's
        // callbacks are removed.
        handler.postDelayed(randomTask = () -> showRandomReward(), randomDelay * 1000);
    }

    // ---- Animation ----

    private void animScaleIn(View view) {
        if (view == null) return;
        // Scales from 1.0 to 1.1 around the view's center, and REVERSE with INFINITE repeat makes
        // it pulse every 500 ms.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setDuration(500L);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.9F);
        alphaAnim.setDuration(500L);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        // This second setRepeatCount replaces the value 1 set two lines earlier, so the fade
        // between 1.0 and 0.9 repeats forever, matching the scale.
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);

        // true makes both animations share one interpolator.
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        // Clearing first means that repeated button refreshes replace the pulse instead of
        // stacking a new one on the old.
        view.clearAnimation();
        view.startAnimation(animSet);
    }
}
