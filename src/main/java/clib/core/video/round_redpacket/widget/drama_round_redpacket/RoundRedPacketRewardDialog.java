/*
 * Runs the reward dialog for the drama round red packet. On open it fetches a coin amount; if the
 * activity is on, it starts the light animation, labels the prize from `progress` and binds the
 * buttons. Watching loads a reward ad, then requests award type 1 and opens a reward pop. Skipping
 * opens a feed, then requests award type 2 and shows a result dialog. Each paid award also stores
 * today's click counts in MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import adsdk.UserAssets;

import app.util.NetworkRequestBuilder;
import app.util.NumberFormatUtil;
import app.util.ToastHelper;
import app.util.DateUtil;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.redpacket.RedPacketAdGate;

import app.reward2.AdDialogBuilder;

import response.RewardResponse;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Static, so all dialog instances share it. It counts skips since the last watch click; a
     * watch click reads it and then resets it to 0.
     */
    private static int errorCount = 0;
    // Whether the last award response said the round red packet activity is on.
    private boolean isZhuanquan;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void startLightAnimation(int value){
        super.startLightAnimation(value);
        // Caches videos for both ad positions as soon as the animation starts, before the user
        // chooses.
        ServiceLocator.getVideoCache().cacheMixVideo(activityRef.get(),getRewardAdPosition(),getFullVideoPosition());
        final ImageView ivBtn = findViewById(R.id.btn_positive);
        // Pulses the watch button between full size and 90% around its centre, 500 ms each way,
        // reversing forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        ivBtn.startAnimation(scaleAnimation);
        // Buttons are bound only here, so they do nothing until the coin request succeeds and
        // calls this method.
        QfqFunctionUtil.setClickEvent(ivBtn, this::onWatchClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onSkipClicked);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // Asks for the coin amount with type 1. Only a non-null response with `iszhuanquan` set
        // starts the animation. Anything else, including a failure, goes to `showError`.
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getLoginService(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1)
                .execute(new RequestService.RequestCallback<RewardResponse>() {
                    @Override
                    public void onSuccess(RewardResponse result) {
                        if (result != null && result.iszhuanquan) {
                            startLightAnimation(result.coin);
                            // The label depends only on progress as read after
                            // startLightAnimation: 500 or more gives "+20元", 200 to 499 gives
                            // "+10元", anything lower gives "+5元". For example, 350 shows "+10元".
                            setTextById(R.id.tv_message, String.format(Locale.ENGLISH, "+%d元",progress >= 500 ? 20 : progress >= 200 ? 10 : 5));
                            // `this` is the anonymous callback, so this binds its own
                            // `reloadAfterClose`, which just closes the dialog.
                            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::reloadAfterClose);
                        } else {
                            showError("数据异常");

                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        showError(msg);
                    }

                    @Override
                    public Class<RewardResponse> getClazz() {
                        return RewardResponse.class;
                    }

                    private void reloadAfterClose() {
                        closeDialog();
                    }
                });
    }

    /**
     * The same two position strings are used for the video cache and for the ad request.
     */
    private String getRewardAdPosition(){
        return "darma_watch_reward";
    }

    private void onWatchClicked() {
        loadAndShowVideo();
    }

    private String getFullVideoPosition(){
        return "darma_watch_full";
    }

    private void onSkipClicked() {
        skipAndReward();
    }

    private void skipAndReward() {
        errorCount += 1;
        // The skip path reports with both flags false. It then opens the feed and requests the
        // type-2 award without showing any ad.
        reportClickStatistics(false,false);
        ServiceLocator.getVideoCache().openFeed(activityRef.get(), "smallvideo_circlefeed_feed");
        loadRewardVideo(activityRef.get(),true);
        finish();
    }

    private void loadAndShowVideo() {
        // Passes true only after more than three skips since the last watch; for example, four
        // skips in a row give true. The counter is then reset.
        reportClickStatistics(false,errorCount > 3);
        errorCount = 0;
        // The ad loader gets both positions; failure shows a toast and closes without reward.
        // Success requests the type-1 award.
        ServiceLocator.getAdLoader().onAdLoad(new AdDialogBuilder(activityRef.get()).setPrimarySecondary(getRewardAdPosition(),getFullVideoPosition()), new UserAssets.RewardVideoCallback() {

            private boolean skipped;

            @Override
            public void onResponse(boolean onSuccess, String adId) {
                if (!onSuccess) {
                    ToastHelper.showToast("加载视频失败,请稍后尝试");
                    closeReward(false);
                } else {
                    loadRewardVideo(activityRef.get(),false);
                }
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }

            @Override
            public void onVideoShow(String adId) {
                // Each time the ad shows, the red packet ad gate runs its check on the same
                // activity.
                RedPacketAdGate.getInstance().checkAndShow(activityRef.get());
            }
        });
        // The dialog finishes right after issuing the ad request, so the callbacks above run after
        // it has gone.
        finish();
    }

    private void loadRewardVideo(Activity activity, boolean isDoubleCoin) {
        // This uses the synchronous builder. `isDoubleCoin` picks award type 2, otherwise type 1.
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getLoginService(), "video/zhuan-quan-red-packet-award")
                .addParam("type", isDoubleCoin ? 2 : 1)
                .execute(new RequestService.RequestCallback<RewardResponse>() {
                    @Override
                    public void onSuccess(RewardResponse result) {
                        // A null response counts as the activity still being on; only an explicit
                        // false turns it off.
                        isZhuanquan = result == null || result.iszhuanquan;
                        final int getCoinTotal = result == null ? 0 : result.coin;
                        // A reward needs a response and a coin total above zero. A null response
                        // gives 0 coins and ends in `closeReward(false)`.
                        boolean hasReward = result != null && getCoinTotal > 0;
                        if (hasReward) {
                            if (isDoubleCoin) {
                                RewardResponse.Multiple multiplele = result.multiple;
                                // Without a `multiple` object the result dialog gets 0 and a null
                                // code.
                                int multiple = 0;
                                String multiplecode = null;
                                if (multiplele != null) {
                                    multiple = multiplele.multiple;
                                    multiplecode = multiplele.multiplecode;
                                }
                                RoundRedpacketRewardResultDialog.showResult(activityRef.get(), getCoinTotal, multiple, multiplecode);
                                closeReward(true);
                            } else {
                                closeReward(true);
                                String coinMessage;
                                // Totals of 10000 or more go through `formatWanStrippedPlain` with
                                // a "元" suffix. Smaller totals show as a bare count, so 800 shows
                                // "+800".
                                if (getCoinTotal >= 10000) {
                                    coinMessage = QfqStringUtil.format("+%s元", NumberFormatUtil.formatWanStrippedPlain(getCoinTotal));
                                } else {
                                    coinMessage = QfqStringUtil.format("+%d", getCoinTotal);
                                }
                                final int yuanBaoBalance = result.yuanbao;
                                RewardPopActivityV2.launch(activity, new RewardPopModel()
                                        .setRewardStr(coinMessage)
                                        .setNeedShowRewardTip(false)
                                        .setYuanBao(yuanBaoBalance)
                                        .setAnchorPos(anchorX, anchorY));
                                // The withdraw view balance is pushed only when the response
                                // carries a positive yuanbao value.
                                if (yuanBaoBalance > 0) {
                                    YuanBaoWithdrawView.updateBalance(yuanBaoBalance);
                                }
                            }
                            final String today = DateUtil.formatDate("yyyy-MM-dd");
                            // `speedUp` picks the key. The value is today's date followed directly
                            // by the large and small click counts. On the same day as the dialog's
                            // `today` field both counts go up by one: stored 2 and 5 become "3,6".
                            // On any other day both restart at 1.
                            MMKV.defaultMMKV().encode(speedUp ?
                                            "daily_round_redpacket_speedup_reward_clicked_time"
                                            : "daily_round_redpacket_reward_clicked_time"
                                    , String.format("%s%d,%d", today,
                                            today.equals(RoundRedPacketRewardDialog.this.today) ? largeClickCount + 1 : 1
                                            , today.equals(RoundRedPacketRewardDialog.this.today) ? smallClickCount + 1 : 1));
                        } else {
                            closeReward(false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        ToastHelper.showToast(msg);
                        closeReward(false);
                    }

                    @Override
                    public Class<RewardResponse> getClazz() {
                        return RewardResponse.class;
                    }
                });
    }

}
