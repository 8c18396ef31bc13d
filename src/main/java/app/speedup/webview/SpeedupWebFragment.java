/*
 * Hosts an ad web page and connects it to a red packet reward flow. A JavaScript bridge registered
 * as DRQFQ turns page events into fragment actions. These include showing or closing ads, running
 * scripts, exiting and opening the reward dialog. On a reward click, the listener is added to
 * RedPacketRewardManager and the dialog is opened with pageUrl as its tag. A finished round whose
 * tag matches is reported back to the page through openSpeedupRoundRedpacketResult. The listener
 * is created in onCreate and removed in onDestroy.
 */
package app.speedup.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.redpacket.home.RedPacketHomeActivity;

import app.ads.sdk.page.web.advert.AdWebFragment;

import app.pellavex.RewardAdBridge;

import app.util.ScreenUtil;

import adcallback.AdCallback;

import app.redpacket2.RedPacketRewardManager;

import app.annotation.NullableAnnotation;

import app.ad3.AdvertModel;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.ads.views.AdWebView;

public class SpeedupWebFragment extends AdWebFragment {

    /**
     * Not the page address: a random code from generateRandomCode, created lazily by resolveUrl
     * and used as the tag that ties reward rounds to this page.
     */
    private String pageUrl;

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Most callbacks are empty; onRoundFinished forwards results to the page, and getTag
        // supplies this page's code.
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
                // Only rounds tagged with this page's code are forwarded; the booleans become 1 or
                // 0, so a correct round without a double chance calls
                // openSpeedupRoundRedpacketResult(1, 0).
                if (pageUrl.equals(uniqueTag)) {
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", isCorrect ? 1 : 0, isDoubleMoneyChance ? 1 : 0));
                }
            }

            @Override
            public String getTag() {
                // Calling resolveUrl here creates the code on first use, so the tag exists from
                // then on.
                return resolveUrl();
            }

            @Override
            public void onRewardGranted(boolean isSuccess, boolean isDoubleMoneyChance, boolean isSingleTimesShowChance) {
            }

            @Override
            public boolean isPaused() {
                // Always reports paused, whatever the fragment's real state.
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

    public static SpeedupWebFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        // The config URL is stored as given, while ext is serialized to JSON and stored only when
        // the result is non-empty.
        bundle.putString("ext_webView_from_url", config.getUrl());
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        SpeedupWebFragment mFragment = new SpeedupWebFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    private String resolveUrl() {
        // The code is generated only once, so later calls return the same value and the tag stays
        // stable.
        if (TextUtils.isEmpty(pageUrl)) {
            pageUrl = RedPacketRewardManager.getInstance().generateRandomCode();
        }
        return pageUrl;
    }

    @Override
    public void setupJsInterfaces() {
        super.setupJsInterfaces();
        getWebView().addJavascriptInterface(new RewardAdBridge(this, new AdCallback() {
            @Override
            public void onResult(AdvertModel ad) {
                // Ad results are shown only when the host is a RedPacketHomeActivity; otherwise
                // they are dropped.
                if (getActivity() instanceof RedPacketHomeActivity) {
                    showAdView(ad);
                }
            }

            @Override
            public void onScript(String javabody) {
                evaluateJs(javabody);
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
                RedPacketRewardManager.getInstance().addListener(listener);
                int dp30 = SizeUtils.dp2px(30);
                // Besides the tag, the dialog gets a two-value array in px: 30dp, and the top
                // inset plus 19.5dp.
                RedPacketRewardManager.getInstance().openRewardDialog(getActivity(), false, pageUrl, new int[]{dp30, ScreenUtil.getTopInset(getActivity()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onFinish() {
                markClosing();
            }

            @Override
            public void onVideoAdClose(String packetId, boolean result) {
                // An empty or null packetId is sent as an empty string and result as true or
                // false, e.g. QFQ.onVideoAdClose("a1",true).
                if (getWebView() != null) {
                    ((AdWebView) getWebView()).postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(packetId) ? "" : packetId, result));
                }
            }
        }), "DRQFQ");

    }

}
