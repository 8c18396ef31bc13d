/*
 * Shows a "每日任务" heading and the "rewardCoin" amount carried by the launching intent, then wires
 * the positive button to end the screen, while the overridden base-class hooks fix the layout,
 * theme colour, back, transition and padding behaviour.
 */
package app.drama.mission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import app.ui.base.BaseToolbarActivity;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Reuses the reward-result layout titled "每日任务". The button only closes the page; there is no ad
 * path here.
 */
public class DailyMissionActivity extends BaseToolbarActivity {

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle state) {
        setTextById(R.id.tv_title, "每日任务");
        // A missing "rewardCoin" extra shows "+0". Locale.ENGLISH keeps the digits ASCII.
        setTextById(com.drama.heartwarming.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        // The returned value is discarded, and getRatio returns the same constant whatever
        // arguments it gets.
        getRatio(0.43259115800539694, -1571516601, true, -461396134);
        // A tap runs closePage, which does nothing but call finish().
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::closePage);
    }

    private void closePage() {
        finish();
    }

    /**
     * Each static helper below ignores its arguments: the value-returning ones give back a fixed
     * constant, and delay has an empty body.
     */
    public static double getFactor(double input0) {
        return 0.127467286001558;
    }

    public static void delay(long input0) {
    }

    public static float getDensity() {
        return 0.7749532f;
    }

    public static double getRatio(double input0, int input1, boolean input2, int input3) {
        return 0.5928503670981796;
    }

    public static String formatTitle(double input0, String input1) {
        return "llwufp";
    }
}
