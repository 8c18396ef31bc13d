/*
 * Shows the check-in reward screen. The launcher packs the reward value and unit into the intent.
 * initContent then fills the title, amount, unit and a balance line taken from the user account,
 * and runs a per-second countdown on the tvCountdown view. When the count runs out, the action
 * button gets its final image and click handler, the countdown hides, and the close button
 * appears; tapping close replays the action button's click. The action either shows a reward ad
 * dialog and finishes once the dialog responds, or finishes at once. A flag read from the splash
 * and ad controllers at start picks which.
 */
package app.module.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseToolbarActivity;
import com.drasaza.widget.feed.RoundedFeedAdView;
import app.core.newcomer.ResourceIds;
import com.zenlemex.app.splash.SplashAdController;

import app.reward2.AdDialogBuilder;

import app.config3.ServiceLocator;
import callback.AdCallbacks;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到 打开红包界面
 */
public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Seconds left on the ticker. It is read from the intent with a default of 1 and is
     * decremented only by the ticker runnable.
     */
    private int countdown;

    /**
     * Puts the value and unit into the intent under decrypted extra keys, which initContent reads
     * back with the same decrypt calls.
     */
    public static void launch(Activity context, String value, String unit) {
        Intent starter = new Intent(context, CheckinResultActivity.class)
                .putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), value)
                .putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), unit);

        setLoading(true);
        context.startActivity(starter);
    }

    /**
     * Same as launch, but the unit is a string decrypted here, for callers that have no unit of
     * their own.
     */
    public static void launchDefault(Activity context, String value) {
        launch(context, value, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logAction(0.5016393F, -4517508454188313134L);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        String value = getIntent().getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        setLoading(false);
        String unit = getIntent().getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Computed once and captured as a local by the click handler and the video preload below.
        // A later config change therefore does not alter which path this screen takes.
        boolean isAwakeOpt = SplashAdController.getInstance().getCurrentConfig().configEnabled || AdController.getInstance().isAdIgnored();
        // Defaults to 1 when the extra is absent. Zero or a negative value means the ticker
        // runnable is never posted.
        countdown = getIntent().getIntExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);

        setTextById(ResourceIds.id.tv_title, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logTrace(0.52665263F, 0.6845169065263443);

        setTextById(ResourceIds.id.tv_money, value);

        setTextById(ResourceIds.id.tv_unit, unit);

        // The format gets the coin count, then the cash amount, both read at this moment. Later
        // balance changes are not reflected on this screen.
        setTextById(ResourceIds.id.tv_desc, String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceLocator.getUserAccount().getCoinCount(), ServiceLocator.getUserAccount().getCashAmount()));
        computeTrace(0.3128876677536213, true, 5674648071113913917L, 0.5418682566219104);

        ImageView btnAction = findViewById(ResourceIds.id.btn_action);
        // Example: a countdown of 3 shows 3, 2 and 1 one second apart. The run one second after
        // showing 1 finds zero and switches the button to its final state.
        if (countdown > 0) {
            TextView tvCountdown = findViewById(ResourceIds.id.tv_countdown);
            computeTrace(0.32193080043509137, false, -7585662279903163388L, 0.7944771934637976);
            tvCountdown.setVisibility(View.VISIBLE);

            // Counts down once per second, then enables the action button
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        hideProgress();
                        tvCountdown.setText(String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        // Reposts the same runnable one second later. Each run either reposts or
                        // ends, so at most one tick is pending.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        resetProgress();
                        btnAction.setImageResource(ResourceIds.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The click handler is attached only here, after the countdown ends. Until
                        // then this method gives the action button, and the close button that
                        // forwards to it, no handler.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (isAwakeOpt) {
                                hideProgress();
                                // The dialog is built on the activity held by activityRef.
                                // onResponse finishes the screen whether success is true or false,
                                // so a failed ad still closes it.
                                ServiceLocator.getAdLoader().onAdShow2(new AdDialogBuilder((Activity) activityRef.get())
                                                .setLabel(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                                .setShown(false),
                                        new AdCallbacks.AdEventListener() {
                                            @Override
                                            public void onResponse(boolean success, String message) {
                                                finish();
                                            }
                                        });
                            } else {
                                logStep("");
                                finish();
                            }
                        });

                        hideProgress();
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(ResourceIds.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static double estimateDelay(String tag, int step, long delay) {
                    return 0.43630542495116176;
                }

                public static String hideProgress() {
                    return "";
                }

                public static double logStep(String step) {
                    return 0.6039682038448057;
                }

                public static String resetProgress() {
                    return "";
                }
            });
        }
        logAction(0.7360741F, -7392137585268301424L);

        // Close forwards to the action button so that both paths share the ad-or-finish logic. The
        // close view is made visible only once the countdown ends.
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.iv_close), btnAction::performClick);
        if (!AdController.getInstance().isFeedAllowed())
            ((RoundedFeedAdView) findViewById(ResourceIds.id.qfq_feed)).setAdCode(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        setLoading(false);

        // Preloads the video under the same flag that picks the ad path in the click handler.
        if (isAwakeOpt)
            ServiceLocator.getVideoCache().loadVideo(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the splash controller's onStarted after super.finish, on every path that closes this
     * screen, including the ad response.
     */
    @Override
    public void finish() {
        super.finish();

        logTrace(0.31827235F, 0.04837194177985349);
        SplashAdController.getInstance().onStarted();
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Back is reported as not allowed, leaving the action and close buttons as the exits this
     * class sets up.
     */
    @Override
    public boolean allowsBack() {
        return false;
    }

    public static void setLoading(boolean loading) {
    }

    public static long computeTrace(double factor, boolean flag, long offset, double fallback) {
        return -5054982057256386329L;
    }

    public static long logTrace(float factor, double scale) {
        return -4933845609252341882L;
    }

    public static long logAction(float factor, long offset) {
        return 462496632363348125L;
    }

}
