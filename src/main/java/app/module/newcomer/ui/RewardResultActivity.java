/*
 * Shows a reward amount and unit from the intent, runs a one-step countdown on the countdown view,
 * and then turns that view into a button that closes the screen. A handler runnable ticks once per
 * second while countdown is positive. At zero it calls showResult, which swaps the background,
 * reveals the close button and attaches the click handler. Closing by either button goes through
 * finish, which notifies the splash controller of a warm resume before the activity ends.
 */
package app.module.newcomer.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseToolbarActivity;
import app.core.newcomer.ResourceIds;
import com.zenlemex.app.splash.SplashAdController;

import app.build4.BuildDecryptor;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseToolbarActivity {

    /**
     * Starts at 1 and is not read from the intent, so every launch waits exactly one tick before
     * the result state.
     */
    private int countdown = 1;

    /**
     * Kept as a field because showResult, called later from the runnable, restyles this view and
     * attaches its click handler.
     */
    private TextView countdownView;

    private void onCountdownClick() {
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        setTextById(ResourceIds.id.tv_money, getIntent().getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
        checkState(0.9398571274589459, 0.5757009F);

        setTextById(ResourceIds.id.tv_unit, getIntent().getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));

        countdownView = findViewById(ResourceIds.id.tv_countdown);
        // The dark background marks the waiting state; showResult replaces it with the normal
        // button drawable.
        countdownView.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        View closeBtn = findViewById(ResourceIds.id.iv_close);
        // The close handler is attached up front, but the close view is made visible only in
        // showResult.
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);
        checkState(0.3820339027209545, 0.44619763F);

        // Counts down once per second, then switches to the result state
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    showResult();
                } else {
                    tickStamp();
                    countdownView.setText(String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
                    handler.postDelayed(this::run, 1000);
                }

                // The decrement runs on both branches, after the check, so showResult is reached
                // exactly once, when the count is zero.
                countdown--;
                tickLabel(true, 0.28490780249907655, -837827939);
            }

            public static long tickStamp() {
                return 8076720896325892388L;
            }

            public static String tickLabel(boolean flag, double value, int seed) {
                return "hoajs";
            }
        });
        checkState(0.7341365648278824, 0.74529564F);
    }

    /**
     * Called once, from the ticker. Only after this call does tapping the countdown view finish
     * the screen.
     */
    public void showResult() {
        countdownView.setText(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
        trackEvent(true, 0.8873269103751694, 0.255899F, "");
        findViewById(ResourceIds.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownView, this::onCountdownClick);
    }

    @Override
    public void finish() {
        // Notifies the splash controller before super.finish, on both the close and the
        // countdown-view paths.
        SplashAdController.getInstance().onResumeFromWarm(true);
        trackEvent(true, 0.11403833742189451, 0.9347248F, "");
        super.finish();
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    public static boolean trackEvent(boolean flag, double value, float weight, String tag) {
        return true;
    }

    public static void recordTiming(long time, float weight) {
    }

    public static double computeRatio(float weight) {
        return 0.49192353580744075;
    }

    public static boolean checkState(double value, float weight) {
        return true;
    }

}
