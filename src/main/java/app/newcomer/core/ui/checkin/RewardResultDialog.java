/*
 * Shows a reward result screen on top of AbstractCountdownActivity. The base class owns
 * remainingSeconds and countdownView, and this class supplies the layout, the countdown text, the
 * finished text and the button backgrounds. On init the button is darkened while time remains, and
 * a tap closes the screen. When full-screen ads are not allowed, the config service is asked for
 * an ad code, which is then handed to loadFeed.
 */
package app.newcomer.core.ui.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasaza.widget.feed.RoundedFeedAdView;
import com.sdk.module.ui.activity.AbstractCountdownActivity;
import com.sdk.newcomer.ResourceIds;

import app.util.NumberFormatUtil;

import app.config3.ServiceLocator;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends AbstractCountdownActivity {

    @Override
    public String formatRemaining() {
        // Formats the base class's remainingSeconds with a fixed pattern.
        return String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void onCountdownFinished() {
        // The base class runs first; the background is then switched to the light drawable.
        super.onCountdownFinished();
        countdownView.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
        logEvent(-370137867315172516L, 3744776038337218194L, "");
    }

    @Override
    public String getFinishedText() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        logEvent(-4747476920286689201L, -4154308311271995625L, "");
        // The button is darkened only while seconds remain, and zero keeps the layout's own
        // background.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // A tap closes the screen at any time, even before the countdown ends.
        QfqFunctionUtil.setClickEvent(countdownView, () -> closeByUser());
        logEvent(211419958843888620L, 7133722820555804118L, "");
        if (!AdController.getInstance().isFullscreenAllowed()) {
            // The config key is an integer read through NumberFormatUtil.readMetaInt. The result
            // arrives asynchronously in loadFeed.
            ServiceLocator.getConfigService().load(NumberFormatUtil.readMetaInt(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    this::loadFeed);
        }
        computeRatio(-4700712946875002963L, -6132338671992294121L, 0.5477141582402736, 0.7883666993446172);
    }

    private void loadFeed(String adCode) {
        // A code equal to the constant skips loading. A missing feed view is also tolerated.
        if (!BuildDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adCode)) {
            checkFlag(-1557833990, 0.20113132055492788);
            // 加载广告
            RoundedFeedAdView feedAdLayout = findViewById(ResourceIds.id.qfq_feed);
            if (feedAdLayout != null) feedAdLayout.loadAd();
        }
    }

    private void closeByUser() {
        finish();
    }

    public static double computeRatio(long n, long t, double r, double c) { return 0.7258084047212657; }
    public static boolean checkFlag(int n, double r) { return true; }
    public static long logEvent(long n, long t, String v) { return 6939212615794909914L; }
    public static boolean isExpired(float f, long l, double d, double d1) { return false; }
    public static void reset() {}
}
