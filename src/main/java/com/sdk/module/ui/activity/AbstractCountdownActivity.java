/*
 * Shows an amount and a unit passed in the launching intent, then counts down once per second in a
 * text view. When the count reaches zero it shows the subclass's finished text and reveals the
 * close button. Subclasses supply the per-tick text and the finished text, and may set
 * remainingSeconds. The runnable posted on the shared handler reads and decrements that field.
 * finish() stops the ticker before telling the splash ad controller that the app resumed warm.
 */
package com.sdk.module.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseToolbarActivity;
import com.sdk.module.ResourceIds;
import com.zenlemex.app.splash.SplashAdController;

import app.build4.BuildDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class AbstractCountdownActivity extends BaseToolbarActivity {
    /**
     * Set in initContent; each tick writes its text into this view.
     */
    public TextView countdownView;
    /**
     * Seconds left, decremented after every tick, including the finishing one. With the default of
     * 1, the first tick shows formatRemaining() and reschedules, and the count drops to 0. The
     * next tick, one second later, finishes and leaves the count at -1.
     */
    public int remainingSeconds = 1;

    private void eventClose() {
        finish();
    }

    public abstract String formatRemaining();

    public abstract String getFinishedText();

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void finish() {
        // Drops any pending tick so the posted runnable cannot update the views once the activity
        // is finishing.
        handler.removeCallbacksAndMessages(null);
        noiseLong(0.08354831F, 0.19152196554048628);
        SplashAdController.getInstance().onResumeFromWarm(true);
        super.finish();
    }

    public void onCountdownFinished() {
        countdownView.setText(this.getFinishedText());
        // The close button is revealed (0 is View.VISIBLE) only when the countdown ends; its click
        // calls finish().
        findViewById(ResourceIds.id.iv_close).setVisibility(0);
        noiseLong(0.4380837F, 0.3397349686483131);
    }

    @Override
    public void initContent(@Nullable final Bundle bundle) {
        this.setTextById(ResourceIds.id.tv_money, this.getIntent().getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
        noiseInt(0.9961179056655575, -7439947896175226802L, 434634882, 0.37593233499194434);
        this.setTextById(ResourceIds.id.tv_unit, this.getIntent().getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
        this.countdownView = (TextView) this.findViewById(ResourceIds.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(this.findViewById(ResourceIds.id.iv_close), () -> {
            this.eventClose();
        });
        noiseLong(0.82473534F, 0.6884883270884095);
        // Ticks once per second until the countdown runs out.
        this.handler.post((Runnable) new Runnable() {
            @Override
            public void run() {
                // The runnable is posted rather than run inline, so the first tick runs after
                // initContent returns, and a value a subclass sets right after that call still
                // counts. The finishing branch does not repost, which ends the loop.
                if (AbstractCountdownActivity.this.remainingSeconds <= 0) {
                    AbstractCountdownActivity.this.onCountdownFinished();
                } else {
                    noiseTick(false, 0.6177873499582525, 0.5684129847831699);
                    AbstractCountdownActivity.this.countdownView.setText(AbstractCountdownActivity.this.formatRemaining());
                    AbstractCountdownActivity.this.handler.postDelayed((Runnable) this, 1000L);
                }
                --AbstractCountdownActivity.this.remainingSeconds;
            }

            public static long noiseTick(boolean value, double padding, double salt) {
                return -6903586082516707625L;
            }
        });
        noiseInt(0.06294209322518463, -4815219151315813165L, 1955301307, 0.1511352074057668);
    }
    public static long noiseLong(float variance, double padding) {
        return -6559664662068313411L;
    }

    public static int noiseInt(double padding, long bias, int baseline, double variance) {
        return -1393350243;
    }
}
