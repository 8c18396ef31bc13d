/*
 * Connects an ad web activity to the red packet reward flow in the same way as the fragment
 * variant, through a DRQFQ JavaScript bridge and a RedPacketRewardManager listener. Here the tag
 * code is generated as soon as onCreate runs, not lazily. Ad results are shown with no host check,
 * and scripts run only while the web view exists. The reward dialog is opened using the object
 * held by selfRef.
 */
package app.speedup.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.ads.sdk.page.web.advert.AdWebActivity;

import app.pellavex.RewardAdBridge;

import app.util.ScreenUtil;

import adcallback.AdCallback;

import app.redpacket2.RedPacketRewardManager;

import app.ad3.AdvertModel;

public class SpeedupWebViewFragment extends AdWebActivity {

    private String pageUrl2;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Generated before the listener exists, so getTag and the tag comparison have a value from
        // onCreate on.
        pageUrl2 = RedPacketRewardManager.getInstance().generateRandomCode();
        listener = new RedPacketRewardManager.RewardListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onRoundInfoChanged(boolean isRedpacketAvailable, boolean isRedPacketWithdrawable, boolean isDoubleMoneyChance) {
            }

            @Override
            public void onFinished(boolean isSuccess) {
            }

            @Override
            public void onRoundFinished(boolean isCorrect, boolean isDoubleMoneyChance, String uniqueTag) {
                if (pageUrl2.equals(uniqueTag)) {
                    // The booleans become 1 or 0; for example, a wrong round with a double chance
                    // gives (0, 1).
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", isCorrect ? 1 : 0, isDoubleMoneyChance ? 1 : 0));
                }
            }

            @Override
            public String getTag() {
                return pageUrl2;
            }

            @Override
            public void onRewardGranted(boolean isSuccess, boolean isDoubleMoneyChance, boolean isSingleTimesShowChance) {
            }

            @Override
            public boolean isPaused() {
                // Always reports paused, whatever the activity's real state.
                return true;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Pairs with the addListener call made on each reward click.
        RedPacketRewardManager.getInstance().removeListener(listener);
        super.onDestroy();
    }

    private RedPacketRewardManager.RewardListener listener;

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Each callback maps an event raised by the page's script to an action on this activity.
        getWebView().addJavascriptInterface(new RewardAdBridge(this, new AdCallback() {
            @Override
            public void onResult(AdvertModel ad) {
                showAdView(ad);
            }

            @Override
            public void onScript(String javabody) {
                if (getWebView() != null) {
                    evaluateJs(javabody);
                }
            }

            @Override
            public void onAdClosed() {
                closeAd();
            }

            @Override
            public void onAdDismiss() {
                exitPage();
            }

            @Override
            public void onRewardClick() {
                // The listener is added only when the reward dialog is opened, and the tag passed
                // to the dialog is pageUrl2.
                RedPacketRewardManager.getInstance().addListener(listener);
                int dp30 = SizeUtils.dp2px(30);
                // The object held by selfRef serves as both the dialog's context and the source of
                // the top inset.
                RedPacketRewardManager.getInstance().openRewardDialog(selfRef.get(), false, pageUrl2, new int[]{dp30, ScreenUtil.getTopInset(selfRef.get()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onFinish() {
                markClosing();
            }

            @Override
            public void onVideoAdClose(String packetId, boolean result) {
                if (getWebView() != null) {
                    // Routed through onScript so the same web-view check applies; an empty or null
                    // packetId becomes an empty string.
                    onScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(packetId) ? "" : packetId, result));
                }
            }
        }), "DRQFQ");

    }

}
