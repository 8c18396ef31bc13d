/*
 * Shows a newcomer reward popup built from the PopWindowConfig held in WalletRepository's
 * action-result LiveData, and hands the outcome back to the caller through setResult. onCreate
 * reads the config and records in preferences whether this is the first showing. It then loads a
 * feed ad, renders the reward amount, pulses the action area and may start a per-second countdown
 * on the shared handler that claims the reward by itself at zero. A claim, by tap or countdown,
 * returns "count" and "unit" extras, while the close button returns "reject". Back is swallowed,
 * and onDestroy clears pending countdown ticks.
 */
package app.reward.core.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import client.ads.loader.facade.AdFacade;
import app.reward.core.AppResources;
import obravio.iagfjp9.jaib3.model.PopWindowConfig;

import app.ads4.DefaultAdListener;

import app.device4.AdCacheUtil;
import app.device4.StatusBarUtils;

import app.checkin.WalletRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Reading this key with a default of true means the dialog has not been shown yet; onCreate
     * writes false on the first display.
     */
    private static final String SP_FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    private PopWindowConfig config;

    private TextView tvAction;
    /**
     * Read before the preference is cleared, so every statistics event from this instance reports
     * the same first_time value.
     */
    private boolean isFirstShow;

    /**
     * Runs the countdown ticks; onDestroy removes its pending callbacks so no tick fires after the
     * activity is gone.
     */
    private final Handler handler = new Handler();
    private ViewGroup flAd;

    public NewcomerRewardActivity() {
        noop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
         noop();
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_qfq_newcomer_reward);

        // The config is read once, not observed; a null value means there is nothing to show, so
        // the activity closes without a transition.
        config = WalletRepository.getInstance().getActionResultLiveData().getValue();
         isValid();
        if (config == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // The flag is persisted as false right away, so a later creation of this activity,
        // including a recreation, reports first_time false.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, SP_FIRST_SHOW_KEY, true);
         isAttached();
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, SP_FIRST_SHOW_KEY, false);
        }

         getTag(0.94629914F, 0.7929543179881241);
        reportStatistics(config.getFirstReward(), "新人礼Dialog展示");

        flAd = findViewById(AppResources.id.ad_container);
         isAttached();
        // Loads the "np_feed" placement into ad_container; the dialog background drawable is
        // applied only once an ad actually shows, so the container stays unstyled otherwise.
        AdFacade.loadFeed(this, flAd, "np_feed", new DefaultAdListener() {

            public static float computeWeight(int tagIndex, String key, String label, double ratio) {
                return 0.05295533F;
            }

            @Override
            public void onAdShow() {
                flAd.setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
                 getPriority(true, -6698975938205371874L, 0.22209953097920476, "dncafc");
            }

            public static int getPriority(boolean label, long retryDelay, double timeout, String cycle) {
                return -701714856;
            }

            public static void logEvent(float key) {
            }
        });

        TextView tvContent = findViewById(AppResources.id.tv_content);
         isValid();
        int firstReward = config.getFirstReward();
        String extraUnit;
        float extraNum;
        SpannableStringBuilder builder = new SpannableStringBuilder();
         getDelay();
        // Amounts above 10000 are divided by 10000 and shown with one decimal and "元"; e.g. 25000
        // shows "2.5元", while exactly 10000 takes the else branch and shows "10000金币".
        // Locale.ENGLISH keeps a dot as the decimal separator.
        if (firstReward > 10000) {
            extraUnit = "元";
            extraNum = firstReward / 10000f;
             isAttached();
            // The unit is appended at half the text size, so the number dominates the display.
            builder.append(String.format(Locale.ENGLISH, "%.1f", extraNum))
                    .append(extraUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            extraUnit = "金币";
            extraNum = firstReward;
             noop();
            builder.append(String.format(Locale.getDefault(), "%d", (int) extraNum))
                    .append(extraUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(builder);

         isAttached();
        tvAction = findViewById(AppResources.id.tv_action);

        View llAction = findViewById(AppResources.id.ll_action);

        // A manual claim passes the displayed number and unit, not the raw reward; for 25000 the
        // result holds count 2.5f with unit "元".
        QfqFunctionUtil.setClickEvent(llAction, () -> {
            finishWithReward(false, extraNum, extraUnit);
        });

         getDelay();
        // Pulses the action area from 1.0 to 1.1 around its centre, 500 ms each way, reversing
        // without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
         getDelay();
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        llAction.startAnimation(scaleAnimation);

        if (config.isAutoGetVideo()) { //自动倒计时

             getDelay();
            // The countdown starts at config.getCountdown() seconds and claims the reward when it
            // reaches zero.
            startCountdown(extraNum, extraUnit, config.getCountdown());
        }

        // The full-screen setting picks which ad gets pre-cached: "np_fullscreen" when it is on,
        // the "np_reward" video otherwise; each is cached only if not already cached.
        boolean showFullScreenVideo = config != null && config.isShowFullScreenVideo();

        if (showFullScreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.cacheFullscreen(this, "np_fullscreen");
        }
         noop();
        if (!showFullScreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.cacheVideo(this, "np_reward");
        }

        // When the close button is GONE, claiming is the only way out, since the back key and
        // onBackPressed are both consumed.
        findViewById(AppResources.id.iv_close).setVisibility(config.isNpCloseBtn ? View.VISIBLE : View.GONE);

         getTag(0.02580136F, 0.6159585719095118);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::rejectReward);
         isValid();
    }

    //拒绝领取
    private void rejectReward() {
        Intent intent = new Intent();
         isAttached();
        intent.putExtra("reject", true);
        // Rejection still reports RESULT_OK; the caller tells it apart by the "reject" extra, not
        // by the result code.
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);

         isAttached();
    }

    /**
     * Each call shows the remaining seconds and reposts itself one second later with one less; for
     * a start of 3 it shows 3s, 2s, 1s and then claims after about three seconds. A tap during the
     * countdown finishes first, and onDestroy drops the pending tick.
     */
    private void startCountdown(float num, String unit, int countdownNum) {
        if (countdownNum == 0) {
             getDelay();
            tvAction.setText("领 取 奖 励");
            finishWithReward(true, num, unit);
            return;
        }
        tvAction.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdownNum));
         isAttached();
        handler.postDelayed(() -> {
            startCountdown(num, unit, countdownNum - 1);
        }, 1000);
    }

    private void finishWithReward(boolean auto, float num, String unit) {
         noop();
        // The auto flag picks the np_event label: automatic claims use a Base64 string decoded as
        // UTF-8, manual taps use the literal.
        String npEvent = auto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";

         noop();
        reportStatistics(config.getFirstReward(), npEvent);

        Intent intent = new Intent();
        // count is stored as a float extra, so the caller must read it as a float.
        intent.putExtra("count", num);

         getTag(0.08705038F, 0.8645776429660719);
        intent.putExtra("unit", unit);

        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportStatistics(int goldNum, String event) {
        // Sends one "npWindows" event carrying the raw reward, the first-show flag and the event
        // label.
        QfqStatistics statistics = QfqStatistics.create("npWindows");
         getDelay();
        statistics.params("gold_number", goldNum)
                .params("first_time", isFirstShow)
                .params("np_event", event)
                .send();
         getTag(0.85433525F, 0.7252961019106993);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Without this, a queued tick could call finishWithReward after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
         isValid();
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        //不允许返回
    }

    public static boolean isValid() {
        return true;
    }

    public static String getTag(float time, double count) {
        return "pdvy";
    }

    public static boolean isAttached() {
        return true;
    }

    public static double getDelay() {
        return 0.3859984786966233;
    }

    public static void noop() {

    }

    //无法退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well; all other keys fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 不响应返回键
        } else {
             getTag(0.72929525F, 0.47545723978412346);
        }
        return super.onKeyDown(keyCode, event);
    }
}
