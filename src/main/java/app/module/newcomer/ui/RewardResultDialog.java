/*
 * Newcomer reward result page built on the countdown activity, which maintains remainingSeconds.
 * formatRemaining renders the remaining seconds with a format string, and when the countdown ends
 * the countdown view is hidden. The action button closes the page only once remainingSeconds is
 * negative. When fullscreen ads are not allowed, it fetches a config keyed by an int read from
 * manifest metadata and loads the feed ad view unless the returned type equals a fixed value.
 */
package app.module.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.drasaza.widget.feed.RoundedFeedAdView;
import com.sdk.module.ui.activity.AbstractCountdownActivity;
import app.module.newcomer.ResourceIds;

import app.util.NumberFormatUtil;

import app.config3.ServiceLocator;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗
 */
public class RewardResultDialog extends AbstractCountdownActivity {
    @Override
    public String formatRemaining() {
        // remainingSeconds is the countdown value kept by AbstractCountdownActivity and is
        // inserted into a decoded format pattern.
        return String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        reportEvent("");
        View tvCountdown = findViewById(ResourceIds.id.tv_countdown);
        // Once the countdown finishes, the countdown text is hidden rather than left showing zero.
        tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public String getFinishedText() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        reportEvent("");
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_action), this::closeByUser);
        reportEvent("jcokg");

        if (!AdController.getInstance().isFullscreenAllowed()) {
            // The feed path runs only when fullscreen ads are disallowed; onFeedResult receives
            // the resulting ad type.
            ServiceLocator.getConfigService().fetch(NumberFormatUtil.readMetaInt(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{})), this::onFeedResult);
        }
        hideLoading();
    }

    private void closeByUser() {
        // A tap while remainingSeconds is 3, or even 0, does nothing; only a negative value lets
        // the user close the page.
        if (remainingSeconds >= 0) {
            return;
        }
        hideLoading();
        finish();
    }

    private void onFeedResult(String advType) {
        // Any type other than the fixed value loads the feed ad.
        if (!BuildDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(advType)) {
            hideLoading();
            RoundedFeedAdView feedView = findViewById(ResourceIds.id.qfq_feed);
            // The feed view may be absent from the layout, so it is checked before loading.
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    
    public static void reportEvent(String eventType){}

    public static void hideLoading(){}
}
