/*
 * Shows a one-drama guide screen: it fetches the drama list once, shows the cover of the last
 * drama, and lets the user either dismiss the screen or unlock and open that drama. The dataLoaded
 * flag blocks every close and unlock action until the fetch has answered, with data or with an
 * error. Dismissing marks the guide as shown in DramaRepository. Unlocking goes through a reward
 * video only when an ad type was passed and the SDK is enabled, then opens the detail page and
 * finishes.
 */
package alnoria.guide;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import app.ads.video.AdManager2;
import app.callback.ResultCallback;
import app.config3.ServiceLocator;
import app.drama.detail2.DramaDetailActivity2;
import app.ui.base.BaseToolbarActivity;
import app.util.ToastHelper;

import model.DramaItem;
import app.drama.DramaListResult;

import repository.DramaRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class AlnoRiaGuideActivity extends BaseToolbarActivity {

    private DramaItem drama;
    private boolean dataLoaded = false;

    /**
     * Ad type for the reward video; -1 means no ad is shown and unlocking opens the drama
     * directly.
     */
    private int adType = -1;

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_hot_drama_guide;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing intent falls back to 1, so an ad is still shown; an intent without the extra
        // gives -1.
        adType = intent == null ? 1 : intent.getIntExtra("adType", -1);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClick);

        QfqFunctionUtil.setClickEvent(findViewById(com.drama.heartwarming.R.id.root), this::onRootClick);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::tryUnlock);

        // Taps on the container are replayed as a click on the positive button, so they take the
        // same unlock path.
        findViewById(cn.braretro.content.R.id.fl_container).setOnClickListener(this::forwardClick);

        loadDramas();
    }

    private void onCloseClick() {
        closeGuide(true);
    }

    private void onRootClick() {
        closeGuide(true);
    }

    private void loadDramas() {
        DramaRepository.getInstance().fetchDramas(1, 0, new ResultCallback() {
            @Override
            public void onResult(DramaListResult result) {
                dataLoaded = true;
                if (result == null || result.dramas == null || result.dramas.isEmpty()) {
                    closeGuide(false);
                    return;
                }

                // The guide features the last drama of the fetched page.
                drama = result.dramas.get(result.dramas.size() - 1);

                QfqImageUtil.load((ImageView) findViewById(cn.braretro.content.R.id.iv_image), drama.imageUrl);
            }

            @Override
            public void onError(int errorCode, String message) {
                dataLoaded = true;
                closeGuide(false);
            }
        });
    }

    private void closeGuide(boolean click) {
        // Until the fetch answers, close and root taps do nothing.
        if (!dataLoaded) {
            return;
        }
        if (click) {
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }
        // Set both on user dismissal and on load failure, but not when a drama is opened.
        DramaRepository.getInstance().setGuideShown(true);
        finish();
    }

    private void tryUnlock() {
        // Before loading ends, drama may still be null, so unlocking is ignored here as well.
        if (!dataLoaded) {
            return;
        }
        if (adType == -1 || !ServiceLocator.getSdkInfo().isEnabled()) {
            openDramaPage();
            return;
        }
        ToastHelper.showToast("观看完广告解锁该短剧哦");
        AdManager2.getInstance().showRecomVideo(activityRef.get(), adType, (success, message) -> {
            onRewardResult(success, message);
        });
    }

    private void onRewardResult(boolean success, String msg) {
        openDramaPage();
    }

    private void openDramaPage() {
        DramaDetailActivity2.start(drama.dramaId, "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "alnoria").send();
        finish();
    }

    private void forwardClick(View ignored) {
        findViewById(R.id.btn_positive).performClick();
    }
}
