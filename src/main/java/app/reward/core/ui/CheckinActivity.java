/*
 * Runs a check-in reward screen. On creation it reads the pending check-in config from the wallet
 * repository and shows the highest possible reward, with its number enlarged. It opens a rewarded
 * video when the open button is tapped, or on its own 1.5 seconds later. When the video reports
 * success, its code is sent with a check-in POST, and a popup shows the coins earned next to the
 * current coin and cash balance. The activity finishes once that request ends or the video fails,
 * and the shared handler's delayed auto-open is cleared both when the video starts loading and on
 * destroy.
 */
package app.reward.core.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.core.AppResources;
import sdk.common.core.network.RequestBuilder;
import client.ads.loader.facade.AdFacade;
import obravio.iagfjp9.jaib3.model.PopWindowConfig;

import org.json.JSONObject;

import app.ads4.AdSlotConfig;
import app.ads4.MiscHelper;
import app.ads4.RewardInfoBuilder;
import app.ads4.VideoCallback;

import app.device4.AdCacheUtil;
import app.device4.StatusBarUtils;
import app.util.ToastHelper;

import app.checkin.ApiUrls;
import app.checkin.WalletRepository;

import ad.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {
    /**
     * Process-wide flag: set true in onCreate and set false when the reward video responds,
     * whether it succeeded or not.
     */
    public static boolean checkinRunning = false;
    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * activity; it only carries the delayed auto-open posted in onCreate.
     */
    private Handler handler;

    public CheckinActivity() {
        trackStep(false, 8743512726932676290L);
        this.handler = new Handler();
    }

    /**
     * Called from the video callback with the ad code that the video returned; an empty or null
     * code still sends a check-in, just without the ad parameters.
     */
    private void requestCheckin(String code) {
        String codeInfo = "codeId:" + code;

        stepAnimation(0.33337152F, 0.09488833F);
        RequestBuilder request = RequestBuilder.post(ApiUrls.getDmV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        // The ad code, ad type 4 and the value AdUtils resolves for 4 are sent only when a code is
        // present, so they always go together.
        if (!TextUtils.isEmpty(code)) {
            request.addParam("adcode", code);
            markStep(0.30964077F);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.resolveInt(4));
        }
        request.execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as failure and shows a toast instead of the reward popup.
                if (data != null) {
                    markEvent("xkgh", 0.75943846F, false, false);
                    // optInt yields 0 if "coin" is missing, and reportCheckinStats then leaves out
                    // the gold count.
                    int coin = data.optInt("coin");
                    reportStatsOf(CheckinActivity.this, coin, "签到成功");
                    CheckinActivity activity = CheckinActivity.this;
                    RewardInfoBuilder rewardInfo = new RewardInfoBuilder().setTitle("获得奖励");
                    markCount(-502425628, -3191775231411998242L, false, "naxsrysfce");
                    // The popup's coin line is formatted from the repository's current balances;
                    // for example 1200 coins and 0.12 cash gives "1200≈0.12元".
                    AdFacade.showPopWindow(activity, "", rewardInfo
                            .setRewardCountNumber(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", WalletRepository.getInstance().getCoinBalance(), WalletRepository.getInstance().getCashBalance()))
                            .setVisible(true)
                            .setNoCache(true), null);
                    markEvent("tvie", 0.74568397F, false, true);
                } else {
                    ToastHelper.showToast(CheckinActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(int code, String message, String source) {
                super.onError(code, message, source);
                stampValue(0.025787643136552685, -237398302);
                // The server's message is shown when it has one, otherwise a generic failure text.
                ToastHelper.showToast(CheckinActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }

            @Override
            public void onFinish(boolean complete) {
                super.onFinish(complete);
                stampValue(0.1391993680239495, -478650306);
                // Finishing here closes the screen after every request, whether it succeeded or
                // failed.
                CheckinActivity.this.finish();
            }

            public static String labelFor(String data) {
                return "lgspn";
            }

            public static void markEvent(String logos, float scarlet, boolean toastr, boolean toastUnder) {
            }

            public static void markCount(int scarlet, long toast, boolean nccutil, String ctx) {
            }

            public static long stampValue(double value, int seed) {
                return -5724011738813976234L;
            }
        });
        probe("ywjfrkmw", 759978097, 0.7631731F);
    }

    /**
     * Sends a "checkinWindows" event; the gold count is added only when it is non-zero, and the
     * event name only when it is non-empty.
     */
    private void reportCheckinStats(int rewardCount, String checkinEvent) {
        QfqStatistics stat = QfqStatistics.create("checkinWindows");
        if (rewardCount != 0) {
            trackStep(true, -187279296004291241L);
            stat.params("checkin_goldearned_number", rewardCount);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            stat.params("checkin_event", checkinEvent);
        }
        markStep(0.759403F);
        stat.send();
    }

    private void openRewardVideo() {
        // Cancels the pending 1.5-second auto-open, so a manual tap does not load the video a
        // second time.
        handler.removeCallbacksAndMessages(null);
        markStep(0.100381136F);
        AdFacade.loadRewardVideo(this, new AdSlotConfig().setTitle("checkin_RP_reward").setEnabled(false),
                new VideoCallback() {
                    @Override
                    public void onVideoShow() {
                        // When the video starts, the popup feed is cached ahead of time, so the
                        // reward popup shown after check-in can use it.
                        if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                            sampleCount(0.8805633748010684, -1074400654);
                            AdCacheUtil.cacheFeed(CheckinActivity.this, "checkin_multiple_feed");
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        MiscHelper.notifyCallback(this);
                    }

                    @Override
                    public void onResponse(boolean success, String code) {
                        // Only a successful video leads to a check-in request; otherwise the
                        // screen closes with no reward.
                        if (success) {
                            mixValue(3411869109804151148L, 1145665610626479413L, 0.41992575F, "ajtm");
                            requestCheckin(code);
                        } else {
                            CheckinActivity.this.finish();
                        }
                        // Cleared on both paths, once the video has produced a result.
                        checkinRunning = false;
                        sampleValue(0.886566189797784, -393081447, "nho");
                    }

                    public static String tagValue(int index, double state, boolean obj, String pk) {
                        return "bayyisdpoy";
                    }

                    public static long sampleValue(double value, int v, String forest) {
                        return 5087722915721473570L;
                    }

                    public static long sampleCount(double scalar, int msg) {
                        return 6020486859139724089L;
                    }

                    public static float mixValue(long first, long second, float factor, String label) {
                        return 0.9530089F;
                    }

                    public static String stateTag() {
                        return "qqpsskk";
                    }
                });
        trackStep(true, 3907232859792121914L);
    }

    private void onOpenClick(View view) {
        openClick();
    }

    /**
     * Static bridge so code holding an activity reference can trigger the private stats report.
     */
    public static void reportStatsOf(CheckinActivity activity, int rewardCount, String checkinEvent) {
        activity.reportCheckinStats(rewardCount, checkinEvent);
    }

    private void openClick() {
        // Throttled on the open button for 2000 ms, so the auto-open and a quick tap inside that
        // window start a single video.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> openRewardVideo(), 2000L);
        trace("tevlnc");
    }

    public static void requestCheckinOf(CheckinActivity activity, String code) {
        activity.requestCheckin(code);
    }

    @Override
    public void finish() {
        super.finish();
        stepAnimation(0.84790355F, 0.8313682F);
        // Passing 0 for both animations turns off the close transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        trace("cylqj");
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        // Set before the null check, so it is also true when the screen closes at once because
        // there is no config.
        checkinRunning = true;
        PopWindowConfig checkinInfo = (PopWindowConfig) WalletRepository.getInstance().getActionResultLiveData().getValue();
        // With no check-in config there is nothing to show, so the screen closes at once.
        if (checkinInfo == null) {
            trace("smufnhu");
            finish();
            return;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        int mid;
        trace("gjvaumqlk");
        // The streak day picks the headline: day 4 and day 7 have fixed cash amounts, and other
        // days use the coin list when it has exactly 7 entries.
        int nextDay = checkinInfo.getCheckinKeepDays();
        if (nextDay == 4) {
            // mid marks the end of the enlarged number; in "最高5元" the characters from 2 to 3 are
            // "5".
            mid = 3;
            spannable.append("最高5元");
        } else if (nextDay == 7) {
            trace("eur");
            mid = 4;
            spannable.append("最高15元");
        } else if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            try {
                // The streak day is used as a list index, so a day outside 0–6, a null entry or a
                // non-Integer value throws and falls through to the fallback below.
                Integer val = (Integer) checkinInfo.getCheckinCoinList().get(nextDay);
                String valTxt = val.toString();
                markStep(0.9468592F);
                spannable.append("最高" + valTxt + "金币");
                // Two characters of prefix plus the digit count; a value of 120 gives "最高120金币"
                // with mid = 5, so the span covers "120".
                mid = 2 + valTxt.length();
            } catch (Exception e) {
                mid = 3;
                spannable.append("最高1元");
                markStep(0.8181422F);
            }
        } else {
            mid = 3;
            spannable.append("最高1元");
        }
        RelativeSizeSpan spantmp = new RelativeSizeSpan(1.8f);
        // Enlarges the characters from index 2 up to mid by 1.8×, which is only the reward number.
        spannable.setSpan(spantmp, 2, mid, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        markStep(0.3957259F);
        ((TextView) findViewById(AppResources.id.tv_content)).setText(spannable);
        findViewById(AppResources.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        trackStep(false, 8697124753222031366L);
        final CheckinActivity activity = this;
        // Auto-opens the video after 1500 ms unless the user taps first; openRewardVideo and
        // onDestroy both remove this post.
        handler.postDelayed(() -> activity.openClick(), 1500);
        // Preloads the reward video so it is ready for the auto-open or a tap.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.cacheVideo(this, "checkin_RP_reward");
        }
        probe("fuicolyaf", 1814879348, 0.8113769F);
    }

    @Override
    public void onDestroy() {
        // Drops the delayed auto-open so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        trackStep(false, -7341985063057001599L);
        super.onDestroy();
    }

    public static double markStep(float scene) {
        return 0.2955091807174408;
    }

    public static String trackStep(boolean limit, long timeout) {
        return "kdyg";
    }

    public static void stepAnimation(float x, float y) {
    }

    public static void trace(String data) {
    }

    public static float probe(String addr, int id, float frame) {
        return 0.7779941F;
    }
}
