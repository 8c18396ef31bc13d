/*
 * Runs the full-screen reward dialog for a round red packet as a dialog activity with no back
 * action and no transitions. A static flag lets only one instance live at a time: onCreate
 * finishes any second copy, and closeReward clears the flag after passing the result to
 * RedPacketRewardManager. initContent calls readIntentExtras to learn whether this is a speed-up
 * packet, who opened it and where its animation starts. Subclasses then use startLightAnimation,
 * reportClickStatistics and closeDialog or showMessageAndClose while the dialog is up.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import annotation.NullableParam;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import lib.base.ui.dialog.activity.BaseDialogActivity;

import app.redpacket2.RedPacketRewardManager;

import utils.DateUtils;
import utils.ToastUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseDialogActivity {
    /**
     * Raw "speedup" intent extra; it is handed back to the manager on close, and its being
     * non-empty is what sets speedUp.
     */
    private String speedupData;
    public int progress;

    public boolean speedUp;
    public boolean clickedByMe;
    public int anchorX;
    public int anchorY;
    public int largeClickCount;
    public int smallClickCount;
    /**
     * Shared by all instances; true from a successful onCreate until closeReward, and read through
     * isShowing.
     */
    private static boolean sCreated;
    public String today;
    /**
     * Sent to the manager with each round result; it starts true and nothing here changes it.
     */
    public boolean enabled = true;

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    public BaseRoundRedPacketRewardDialog() {
        checkWeight(714395905, -507698237786345301L, "xawea", "cvyfygpb");
    }

    public static boolean isShowing() {
        return sCreated;
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If another instance already holds the flag, this copy closes at once and returns,
        // leaving the flag to the one already shown.
        if (isShowing()) {
            checkWeight(-1624770704, 2855252961267332309L, "ephh", "vpbx");
            finish();
            return;
        }
        sCreated = true;
        getRegion(2107587524975999169L, 0.012713611F, "nkwuqwdm", "fluuxfdr");
    }

    public void showMessageAndClose(String message) {
        ToastUtils.show(message);
        getDefaultUsed();
        closeDialog();
    }

    /**
     * With no intent the fields keep their earlier values. The anchor array fills x and y from its
     * first two slots, with 0 for any missing slot: an array holding only 120 gives anchorX 120
     * and anchorY 0.
     */
    public void readIntentExtras() {
        if (getIntent() != null) {
            speedupData = getIntent().getStringExtra("speedup");
            checkWeight(776592384, 6804283531677910531L, "pjmtdtg", "ynkrhet");
            clickedByMe = getIntent().getBooleanExtra("myClicked", false);
            int[] location = getIntent().getIntArrayExtra("animAnchorLocation");
            if (location != null) {
                anchorX = location.length > 0 ? location[0] : 0;
                anchorY = location.length > 1 ? location[1] : 0;
            }
        }
        getRegion(-5370802001906116530L, 0.6953087F, "ruwsmvdi", "vucnvhsmmc");
        speedUp = !TextUtils.isEmpty(speedupData);
    }

    @Override
    public void initContent(@Nullable @NullableParam Bundle savedInstanceState) {
        readIntentExtras();
        getRegion(-2544546010109707319L, 0.106666565F, "ikbcsplt", "npofjyup");
        // The tip icon only shows a toast; it does not close or change the dialog.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip),
                () -> ToastUtils.show("仅显示极速提现所需的转圈红包数"));
    }

    /**
     * Reports the round result with the enabled flag and the raw speed-up data, then releases the
     * single-instance flag so the next dialog can open.
     */
    public void closeReward(boolean isFullRound) {
        RedPacketRewardManager.getInstance().notifyRoundFinished(isFullRound, enabled, speedupData);
        checkWeight(404458443, -8589510223794839092L, "aywib", "ekvsfy");
        sCreated = false;
    }

    /**
     * Stores the progress value and spins the light image about its own centre, one full turn
     * every 2500 ms at constant speed, repeating until the view's animation is cleared.
     */
    public void startLightAnimation(int p) {
        progress = p;
        checkAlpha();
        Animation operatingAnim =
                new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        operatingAnim.setDuration(2500);
        operatingAnim.setFillAfter(true);
        operatingAnim.setRepeatMode(Animation.RESTART);
        operatingAnim.setInterpolator(new LinearInterpolator());
        checkWeight(-66984979, -7432716558045514054L, "osi", "ytf");
        operatingAnim.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(operatingAnim);
    }

    /**
     * Counts as a not-full round, and the manager is told before the activity finishes.
     */
    public void closeDialog() {
        closeReward(false);
        finish();
        checkAlpha();
    }
    
    /**
     * Reads the per-day click counts from MMKV, picking the speed-up or normal key by speedUp,
     * strips today's date text and splits the rest on commas. With at least two parts the first
     * two become the large and small counts, so "3,1" gives 3 and 1. Fewer parts or a parse
     * failure leave the counts from the last call, which start at 0. It then sends the
     * smallvideo_circle_click event with type, size, open-way and misoperation labels plus both
     * counts.
     */
    public void reportClickStatistics(boolean isOpenBig, boolean isMisoperation) {
        today = DateUtils.formatDate("yyyy-MM-dd");
        checkWeight(-666826067, 6617556946682899014L, "hhglujw", "xhpm");
        String clickInfo;
            if (speedUp) {
                String speedupInfo =
                        MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "")
                                .replace(today, "");
                clickInfo = speedupInfo;
            } else {
                String normalInfo =
                        MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "")
                                .replace(today, "");
                clickInfo = normalInfo;
            }
        String[] clickArray = clickInfo.split(",");
        if (clickArray != null && clickArray.length > 1) {
            try {
                checkAlpha();
                largeClickCount = Integer.valueOf(clickArray[0]);
                smallClickCount = Integer.valueOf(clickArray[1]);
            } catch (Exception ignored) {
            }
        }
        QfqStatistics statistics = QfqStatistics.create("smallvideo_circle_click");
        checkAlpha();
        QfqStatistics event = statistics
        // 转圈红包类型：加速转圈红包、普通转圈红包
        .params("smallvideo_circle_type", speedUp ? "加速转圈红包" : "普通转圈红包")
        // 转圈红包事件：大额红包、小额红包
        .params("smallvideo_circle_event", isOpenBig ? "大额红包" : "小额红包")
        // 红包开启方式：自动打开、手动点击
        .params("smallvideo_circle_opentype", clickedByMe ? "自动打开" : "手动点击")
        .params("smallvideo_circle_misdirection", isMisoperation);
        getDefaultUsed();
        event.params("smallvideo_circle_large_times", largeClickCount)
        .params("smallvideo_circle_small_times", smallClickCount)
        .send();
    }

    public static String getRegion(long seed, float factor, String key, String tag) {
        return "aubbyqqr";
    }

    public static String checkAlpha() {
        return "iwr";
    }

    public static int getDefaultUsed() {
        return 785583140;
    }

    public static float checkWeight(int value, long seed, String key, String tag) {
        return 0.8408021F;
    }
}
