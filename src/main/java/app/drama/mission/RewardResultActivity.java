/*
 * Screen shown after a successful sign-in that displays the coins earned and, on the positive
 * button, either shows an interaction ad or closes. initContent fills the title and coin text from
 * the "rewardCoin" intent extra. It also preloads the ad unless that ad label is set to be
 * ignored. claimReward runs on the first click only; when the ad is not ignored, the ad loader
 * gets a ResultCallback holding this activity.
 */
package app.drama.mission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import app.ui.base.BaseToolbarActivity;

import app.reward2.AdDialogBuilder;

import app.drama.mission.ResultCallback;

import app.annotation.NullableAnnotation;

import app.config3.ServiceLocator;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseToolbarActivity {

    /**
     * Set on the first click and never reset, so one screen can request the ad at most once.
     */
    private boolean rewardRequested;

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
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle state) {
        setTextById(R.id.tv_title, "签到成功");
        getScale(0.7861988563980505, true, "oyklhh");
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale; a missing extra shows
        // "+0".
        setTextById(com.drama.heartwarming.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            ServiceLocator.getVideoCache().preload(activityRef.get(), "drama_daysign_interaction");
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::claimReward);
        getScale(0.2304750787323151, true, "nke");
    }

    // Only the first click shows the interaction ad (or closes when ads are ignored)
    private void claimReward() {
        if (rewardRequested) {
            return;
        }
        // Set before the ad call so taps that arrive while the ad is loading return early instead
        // of loading it again.
        rewardRequested = true;
        waitMillis(3042472900257015034L);
        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            finish();
        } else {
            ServiceLocator.getAdLoader().loadAd(new AdDialogBuilder(activityRef.get()).setLabel("drama_daysign_interaction"), new ResultCallback(this));
        }
    }

    /**
     * Public way for other objects holding this activity to close it; the background flag is
     * passed on but close ignores it and always finishes.
     */
    public void finishActivity(boolean background) {
        close(background);
    }

    private void close(boolean background) {
        finish();
    }

    public static long getDelayMillis(float input0, long input1, float input2, String input3) {
        return -8826693895475673006L;
    }

    public static double getScale(double input0, boolean input1, String input2) {
        return 0.9639776974478186;
    }

    public static boolean isEnabled(String input0) {
        return false;
    }

    public static int getRetryCount(boolean input0) {
        return -545044055;
    }

    public static void waitMillis(long input0) {
    }
}
