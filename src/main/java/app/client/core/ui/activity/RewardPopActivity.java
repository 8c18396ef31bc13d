/*
 * Finds an AdInfo in whichever extra holds one, finishes at once when there is none, and otherwise
 * fills the pop-up and wires its buttons. Every button press that runs an action ends the screen
 * afterwards, and only the top button reports a click. Two CountDownTimers gate the bottom button
 * and the close icon. onDestroy cancels both, so their callbacks stop once the screen is gone.
 * Back is ignored until the close icon is visible.
 */
package app.client.core.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import app.ad.model.bean.AdInfo;
import app.client.core.AppResources;
import app.device2.AdJumpHelper;

/**
 * Reward pop-up opened by a web page: shows the reward an {@link AdInfo} describes.
 * <p>
 * The page that opened it hears an exposure when it shows and a click when its main button is
 * pressed (both keyed by the page address, {@link AdInfo#fromUrl}). A button's {@code data},
 * when present, is the action to run (open or download an app). The close button appears after
 * {@code closeButton.time} seconds, or at once when none is set.
 */
public class RewardPopActivity extends AppCompatActivity {

    private AdInfo adInfo;
    private CountDownTimer closeTimer;
    private CountDownTimer bottomTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent and missing extras both give null here, and so lead to finish().
        adInfo = findAdInfo(getIntent() != null ? getIntent().getExtras() : null);
        if (adInfo == null) {
            // Returning before setContentView means no views or timers exist, so onDestroy finds
            // both timers null.
            finish();
            return;
        }
        setContentView(AppResources.layout.qfq_activity_reward_pop);
        bindViews();
        // Exposure is reported on each creation, so a recreated activity reports it again.
        if (!TextUtils.isEmpty(adInfo.fromUrl)) {
            AdJumpHelper.reportExpose(adInfo.fromUrl);
        }
    }

    /** The extra key is the opener's; the info is found by its type. */
    private static AdInfo findAdInfo(Bundle extras) {
        if (extras == null) {
            return null;
        }
        // Takes the first AdInfo in key-set order. If several extras hold one, which one wins
        // depends on the Bundle's iteration order.
        for (String key : extras.keySet()) {
            Serializable value = extras.getSerializable(key);
            if (value instanceof AdInfo) {
                return (AdInfo) value;
            }
        }
        return null;
    }

    private void bindViews() {
        TextView titleTv = findViewById(AppResources.id.reward_pop_title_tv);
        TextView rewardTv = findViewById(AppResources.id.reward_pop_reward_tv);
        TextView descTv = findViewById(AppResources.id.reward_pop_desc_tv);
        final TextView topBtn = findViewById(AppResources.id.reward_pop_top_btn);
        final TextView bottomBtn = findViewById(AppResources.id.reward_pop_bottom_btn);
        final ImageView closeIv = findViewById(AppResources.id.reward_pop_close_iv);

        titleTv.setText(adInfo.title == null ? "" : adInfo.title);
        // The reward line shows when hasReward is non-zero or a count is given. For example,
        // hasReward 0 with rewardCount "5" and rewardUnit null still shows "5".
        if (adInfo.hasReward != 0 || !TextUtils.isEmpty(adInfo.rewardCount)) {
            rewardTv.setText((adInfo.rewardCount == null ? "" : adInfo.rewardCount)
                    + (adInfo.rewardUnit == null ? "" : adInfo.rewardUnit));
        } else {
            rewardTv.setVisibility(View.GONE);
        }
        // An empty desc falls back to coinDesc, and a null from both becomes empty text.
        String desc = !TextUtils.isEmpty(adInfo.desc) ? adInfo.desc : adInfo.coinDesc;
        descTv.setText(desc == null ? "" : desc);

        // Without text, the top button gets no listener and keeps the visibility the layout gives
        // it.
        if (adInfo.topButtonInfo != null && !TextUtils.isEmpty(adInfo.topButtonInfo.text)) {
            topBtn.setVisibility(View.VISIBLE);
            topBtn.setText(adInfo.topButtonInfo.text);
            topBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // true marks the main button, the only one whose click is reported.
                    onButtonClicked(adInfo.topButtonInfo.data, true);
                }
            });
        }

        if (adInfo.bottomButtonInfo != null && !TextUtils.isEmpty(adInfo.bottomButtonInfo.text)) {
            final AdInfo.BottomButtonInfo info = adInfo.bottomButtonInfo;
            bottomBtn.setVisibility(View.VISIBLE);
            bottomBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClicked(info.data, false);
                }
            });
            // The +1 offsets integer division, so 2500 ms remaining shows as 3. Without a timer
            // flag or a positive time, the plain text shows at once and clicks work immediately.
            if (info.hasTimer != 0 && info.time > 0) {
                // Counts down with text1 + seconds, then shows text2 (or text) and takes clicks.
                bottomBtn.setEnabled(false);
                bottomTimer = new CountDownTimer(info.time * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        bottomBtn.setText((info.text1 == null ? "" : info.text1) + (millisUntilFinished / 1000L + 1));
                    }

                    @Override
                    public void onFinish() {
                        // An empty text2 falls back to text.
                        bottomBtn.setText(TextUtils.isEmpty(info.text2) ? info.text : info.text2);
                        bottomBtn.setEnabled(true);
                    }
                }.start();
            } else {
                bottomBtn.setText(info.text);
            }
        }

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close action runs before finish(), and unlike the top button it reports no
                // click.
                String data = adInfo.closeButton != null ? adInfo.closeButton.data : null;
                if (!TextUtils.isEmpty(data)) {
                    AdJumpHelper.handleJsonAction(RewardPopActivity.this, data);
                }
                finish();
            }
        });
        int closeDelay = adInfo.closeButton != null ? adInfo.closeButton.time : 0;
        if (closeDelay > 0) {
            // The tick interval equals the whole delay, so onTick has nothing to do and only
            // onFinish matters: it reveals the icon after closeDelay seconds.
            closeTimer = new CountDownTimer(closeDelay * 1000L, closeDelay * 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    closeIv.setVisibility(View.VISIBLE);
                }
            }.start();
        } else {
            // With no delay the icon shows at once, which also lets back close the screen right
            // away.
            closeIv.setVisibility(View.VISIBLE);
        }
    }

    private void onButtonClicked(String data, boolean main) {
        if (main && !TextUtils.isEmpty(adInfo.fromUrl)) {
            AdJumpHelper.reportClick(adInfo.fromUrl);
        }
        // A button without data only closes the pop-up.
        if (!TextUtils.isEmpty(data)) {
            AdJumpHelper.handleJsonAction(this, data);
        }
        // Every press ends the pop-up, whether or not it carried an action.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back only closes once the close button is offered.
        View closeIv = findViewById(AppResources.id.reward_pop_close_iv);
        // If the icon is not found, back is let through.
        if (closeIv == null || closeIv.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Either timer may be null when it was never started. Cancelling stops pending ticks and
        // onFinish from touching the views of a destroyed screen.
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (bottomTimer != null) {
            bottomTimer.cancel();
        }
        super.onDestroy();
    }
}
