/*
 * Shows a dialog-styled screen that offers to unlock a drama through a rewarded ad or to dismiss
 * it. The content id arrives as the "ksContentId" extra through start and is read in initContent.
 * Tapping the unlock view shows the ad with a RewardCallback built on this activity.
 * handleAdResult then opens DramaListActivity for that id, if one was given, and finishes. The
 * other view only closes the screen.
 */
package app.drama.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import app.drama.unlock.DramaListActivity;

import app.ui.base.BaseToolbarActivity;

import app.reward2.AdDialogBuilder;

import app.callback.RewardCallback;

import app.config3.ServiceLocator;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaDetailActivity extends BaseToolbarActivity {
    private TextView unlockView;
    private TextView thinkView;
    /**
     * -1 means no content id was given, and onBackClicked then skips navigation.
     */
    private long contentId;

    public DramaDetailActivity() {
        alwaysFalse();
        contentId = -1L;
    }

    private void onUnlockClicked() {
        showRewardAd();
    }

    private void onBackClicked() {
        // Only a real id opens the list and logs the "backBtn" event. With -1 the caller,
        // onAdClosed, still finishes the screen.
        if (contentId != -1) {
            constantFloat();
            DramaListActivity.start(this, contentId);
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }

        constantString(-3140107788873518932L, 654497697, 865253810, 4937978316650370577L);
    }

    private void onCloseClicked() {
        finish();
    }


    public static void start(Context context, long cid) {
        context.startActivity(new Intent(context, DramaDetailActivity.class).
                putExtra("ksContentId", cid));
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void showRewardAd() {
        // With no ad loader registered, tapping unlock does nothing and the screen stays open.
        if (ServiceLocator.getAdLoader() != null) {
            constantString(-2015307694589154116L, 452534705, -964892168, -766844923203446011L);
            AdDialogBuilder builder = new AdDialogBuilder(this);
            builder.setLabel("moreVideo_reward");
            ServiceLocator.getAdLoader().onAdShow2(builder, new RewardCallback(this));
        }

        alwaysFalse();
    }

    /**
     * The read flag and ks value do not change the outcome: the list is opened if an id exists,
     * and the screen finishes either way.
     */
    public void handleAdResult(boolean read, String ks) {
        onAdClosed(read, ks);
    }

    private void onAdClosed(boolean result, String ks) {
        // The list activity is started before this one finishes, so navigation happens while the
        // activity is still alive.
        onBackClicked();
        finish();
    }

    public static float constantFloat() {
        return 0.28082007F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void noop(boolean flag) {}

    public static String constantString(long first, int second, int third, long fourth) {
        return "pfkbe";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            constantFloat();
            // getLongExtra falls back to -1 when the extra is missing, which keeps the no-id
            // marker.
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockView = findViewById(R.id.tv_unlock);
        thinkView = findViewById(R.id.tv_think);
        constantFloat();
        // The unlock view starts the rewarded-ad flow, while the think view only closes the
        // screen.
        QfqFunctionUtil.setClickEvent(unlockView, () -> onUnlockClicked());
        QfqFunctionUtil.setClickEvent(thinkView, () -> onCloseClicked());
    }
}
