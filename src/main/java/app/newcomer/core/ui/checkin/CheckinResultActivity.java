/*
 * Shows a check-in reward result screen built from a JSON payload carried in the launch intent,
 * then sends the user's choice either through a rewarded video or straight to closing. The launch
 * methods serialize a RewardBuilder into an intent extra. launchWithListener also registers a
 * RewardListener in CallbackRegistry under a key that it puts in the same intent. initContent
 * parses the payload, and setupViews fills the title, reward text, buttons, countdown and feed ad.
 * Every click path ends in requestReward, which either opens an ad dialog or calls
 * finishWithResult; that method passes the chosen URL to the registered callback and closes.
 * requestReward reads fields that setupViews fills, so setupViews must run first.
 */
package app.newcomer.core.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;
import com.drasaza.widget.feed.RoundedFeedAdView;
import com.sdk.newcomer.ResourceIds;
import com.zenlemex.app.splash.SplashAdController;

import callback.RewardListener;

import app.reward2.AdDialogBuilder;
import app.reward2.RewardBuilder;

import app.config3.ServiceLocator;

import app.ads.callback.TaggedVideoListener;

import app.ad2.AdController;
import app.ad2.CallbackRegistry;

import app.build4.BuildDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;
import app.ui.dialog.CountdownDialog;

public class CheckinResultActivity extends BaseToolbarActivity implements CountdownDialog {
    /**
     * Parsed intent payload; it stays null when parsing throws JSONException, and initContent then
     * closes the screen.
     */
    private JSONObject resultData;
    /**
     * 倒计时秒数, 默认3
     */
    private int countdownSeconds = 3;
    /**
     * Copied from the splash controller's current config. While false, requestReward always
     * finishes directly and never opens a video.
     */
    private boolean rewardAdEnabled;
    /**
     * True only when the popup flag equals 1. It decides whether the close icon starts visible and
     * whether its delayed reveal is scheduled.
     */
    private boolean closeVisible;
    /**
     * Button text shown once the countdown in the single-reward branch reaches zero.
     */
    private String finishText;
    /**
     * URL passed to requestReward when the button is tapped after the countdown ends.
     */
    private String actionUrl;
    private String prefix;
    /**
     * Copy of the double-reward count, kept so that requestReward can tell the multiplied-reward
     * path apart.
     */
    private int multipleCount;

    public CheckinResultActivity() {
        track(0.08971068049214459, false, 0.43925226F, 0.802443F);
    }

    /**
     * No listener key goes into the intent, so finishWithResult finds no callback key and only
     * closes.
     */
    public static void launch(Activity activity, RewardBuilder builder) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        markState();
        intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.toString());
        activity.startActivity(intent);
    }

    public static void launchWithListener(Activity activity, RewardBuilder builder, String listenerKey, RewardListener listener) {
        // The listener is registered before the activity starts, so it already exists under this
        // key when finishWithResult dispatches.
        CallbackRegistry.register(listenerKey, listener);
        markState();
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.toString());
        intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), listenerKey);
        activity.startActivity(intent);
        markState();
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void initContent(@Nullable @app.annotation.NullableAnnotation Bundle savedInstanceState) {
        try {
            resultData = new JSONObject(getIntent().getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
            markState();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A failed or missing payload closes the screen before any view is touched.
        if (resultData == null) {
            finish();
        } else {
            setupViews();
            computeDelay(0.7218381187500408);
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public void setupViews() {
        // Without a splash config, rewardAdEnabled keeps its default of false.
        if (SplashAdController.getInstance() != null && SplashAdController.getInstance().getCurrentConfig() != null) {
            track(0.8870642715583023, false, 0.14339727F, 0.5655869F);
            rewardAdEnabled = SplashAdController.getInstance().getCurrentConfig().enabled;
        }

        TextView tvPositive = findViewById(ResourceIds.id.tv_positive_text);
        LinearLayout llPositive = findViewById(ResourceIds.id.btn_positive);
        track(0.11001779396217415, true, 0.46664536F, 0.025821805F);
        View ivClose = findViewById(ResourceIds.id.iv_close);

        setTextById(ResourceIds.id.tv_title, resultData.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
        JSONObject rewardPopup = resultData.optJSONObject(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markState();
        // The popup settings are looked up under a second key when the first key holds no object.
        if (rewardPopup == null) {
            rewardPopup = resultData.optJSONObject(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (rewardPopup != null) {
            // A missing value gives the default of 3 seconds.
            countdownSeconds = rewardPopup.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            closeVisible = rewardPopup.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
            prefix = rewardPopup.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markState();
            finishText = rewardPopup.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionUrl = rewardPopup.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        markState();
        QfqFunctionUtil.setClickEvent(ivClose, () -> onSkipClicked());

        boolean showCoinUnit = resultData.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped before the text is shown or checked for its prefix.
        String rewardText = resultData.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        markState();
        // In coin-unit mode a fixed prefix is added unless the text already starts with it. The
        // unit is then appended at 20dp through AbsoluteSizeSpan with dip set to true.
        if (showCoinUnit) {
            String coinUnit = resultData.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardText.startsWith(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                ssb.append(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            markState();
            ssb.append(rewardText);
            ssb.append(coinUnit, new AbsoluteSizeSpan(20, true), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(ResourceIds.id.tv_reward, ssb);
        } else {
            setTextById(ResourceIds.id.tv_reward, resultData.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }
        computeDelay(0.5492554495698732);
        JSONObject doubleData = resultData.optJSONObject(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing double-reward object gives a count of 0, which selects the countdown branch
        // below.
        final int doubleCount = doubleData != null ? doubleData.optInt(BuildDecryptor.decrypt(new byte[]{},
                new byte[]{})) : 0;
        multipleCount = doubleCount;
        if (doubleCount > 0) {
            track(0.7417269106454908, false, 0.7668329F, 0.030094624F);
            findViewById(ResourceIds.id.iv_video).setVisibility(doubleData.optInt(BuildDecryptor.decrypt(new byte[]{},
                    new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(doubleData.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
            setTextById(ResourceIds.id.tv_multiple, String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), doubleCount)).setVisibility(View.VISIBLE);
            llPositive.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
            track(0.7951389537006116, true, 0.8360815F, 0.02151537F);
            // A hidden close icon is revealed after countdownSeconds seconds, so 3 gives a delay
            // of 3000 ms.
            if (!closeVisible && countdownSeconds > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(llPositive, () -> {
                requestRewardFrom(doubleData);
            });
        } else {
            track(0.7502104918015006, true, 0.09917629F, 0.88773763F);
            // Ticks once per second on the handler. Each tick shows prefix and remaining seconds
            // on the dark background, then decrements and reposts. At zero it shows the close icon
            // and finishText and makes the button call retryReward. With the default of 3 it shows
            // 3, 2, 1, then the finished state. The button has no click handler until then.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        isFinished();
                        tvPositive.setText(String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), prefix, countdownSeconds));
                        llPositive.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        logTick(false, "");
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(finishText);
                        llPositive.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(llPositive, () -> retryReward());
                    }
                    logTick(false, "");
                }

                public static double logTick(boolean v, String n) { return 0.8907530032209888; }

                public static float measureWidth(String s, boolean f) { return 0.60285676F; }

                public static float scaleFactor(double v) { return 0.06267351F; }

                public static String emptyLabel(float f, boolean c, boolean s) { return ""; }

                public static boolean isFinished() { return false; }
            });
        }
        track(0.36884037830167327, true, 0.5921159F, 0.33295608F);
        String adCode = resultData.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean isAom = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adCode);
        // The condition reduces to !(isAom && canShowAd()), so the feed ad gets the code unless it
        // matches that constant while AdController can show an ad.
        if ((!AdController.getInstance().canShowAd() && isAom) || !isAom) {
            RoundedFeedAdView feedAdLayout = findViewById(ResourceIds.id.qfq_feed);
            markState();
            feedAdLayout.setAdCode(adCode);
        }
        // 视频预加载
        if (rewardAdEnabled) {
            markState();
            ServiceLocator.getVideoCache().preload(activityRef.get(), BuildDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void track(double v, boolean m, float x, float y) {}
    public static int computeDelay(double b) { return 362987467; }
    public static long markState() { return -5026075889570682599L; }

    private void onSkipClicked() {
        // The close icon passes an empty URL. That finishes directly only when reward ads are
        // disabled; otherwise it opens the video path.
        requestReward("");
    }

    private void requestRewardFrom(JSONObject doubleData) {
        requestReward(doubleData.optString(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    private void retryReward() {
        requestReward(actionUrl);
    }

    private void requestReward(String url) {
        // && binds tighter than ||. With url "x" and multipleCount 2 it finishes. With an empty
        // url and ads enabled it shows the video. With ads disabled it always finishes.
        boolean shouldFinish = !TextUtils.isEmpty(url) && multipleCount > 0 || !rewardAdEnabled;
        if (!shouldFinish) {
            track(0.8236923774950176, false, 0.020105481F, 0.5774125F);
            // The ad dialog is labelled and built with setShown(false). TaggedVideoListener
            // receives this activity and the URL to carry through the video flow.
            ServiceLocator.getAdLoader().onAdShow2(
                    new AdDialogBuilder(activityRef.get())
                            .setLabel(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})).setShown(false),
                    new TaggedVideoListener(this, url));
        } else {
            finishWithResult(url);
        }
        track(0.7511282965280605, true, 0.5434826F, 0.3515352F);
    }

    private void finishWithResult(String selectedUrl) {
        // The key is the one launchWithListener stored. A null intent or an empty key skips
        // dispatch, and the screen still closes.
        String callbackKey = getIntent() != null ? getIntent().getStringExtra(
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
        markState();
        if (!TextUtils.isEmpty(callbackKey)) {
            CallbackRegistry.dispatch(callbackKey, selectedUrl);
        }
        finish();
    }

    private void onVideoResult(String n, boolean m, String t) { finishWithResult(n); }

    /**
     * Only the first argument reaches finishWithResult as the URL; the boolean and the second
     * string are dropped.
     */
    public void finishWithStatus(String n, boolean m, String t) { onVideoResult(n, m, t); }
}
