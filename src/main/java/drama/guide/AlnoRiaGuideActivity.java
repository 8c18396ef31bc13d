/*
 * Shows a popup guide for one drama, with its cover and buttons to close, skip or watch.
 * initContent wires the three click targets and calls loadConfig. The base class answers later in
 * onDramasReady; until then dataReady is false and every click does nothing. Watching opens the
 * detail page at once, or first plays a rewarded video when an ad type was passed and the SDK info
 * reports enabled. In the video case the page opens from the callback whatever the outcome. Each
 * user step sends a popup statistics event tagged with an action string.
 */
package drama.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.ads.video.AdManager2;
import app.config3.ServiceLocator;
import app.drama.DramaManager;
import app.drama.detail2.DramaDetailActivity3;
import app.util.ToastHelper;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class AlnoRiaGuideActivity extends BaseDramaGuideActivity {

    /**
     * Set only in onDramasReady; it gates watch and close so nothing runs before loading has
     * finished.
     */
    private boolean dataReady;
    private DPDrama currentDrama;
    /**
     * -1 means no ad. initContent sets it from the "adType" extra, or to 1 when there is no
     * intent.
     */
    private int adType = -1;

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public String getIdKey() {
        return "hotvideoID";
    }

    @Override
    public int getMaxCount() {
        // One drama satisfies the base class's count checks, and only dramas.get(0) is shown.
        return 1;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }


    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.root), this::onSkipClick);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onWatchClick);
        loadConfig();
        // The show event is sent at once, before any drama has loaded.
        reportPopupClick("show");
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    private void onCloseClick() {
        closeGuide(true);
    }

    private void onSkipClick() {
        closeGuide(true);
    }

    private void onWatchClick() {
        if (!dataReady) return;
        reportPopupClick("watch");
        // With no ad type or a disabled SDK the page opens directly; otherwise a toast appears and
        // the rewarded video plays.
        if (adType == -1 || !ServiceLocator.getSdkInfo().isEnabled()) {
            openDramaPage();
        } else {
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            AdManager2.getInstance().showRecomVideo(activityRef.get(), adType, this::onAdUnlocked);
        }
    }

    /**
     * Both arguments are ignored, so the page opens whether or not the reward was earned.
     */
    private void onAdUnlocked(boolean rewarded, String message) {
        openDramaPage();
    }


    @Override
    public void onDramasReady() {
        dataReady = true;
        // An empty result closes the popup with skip false, so no close event is sent.
        if (dramas.isEmpty()) {
            closeGuide(false);
        } else {
            currentDrama = dramas.get(0);
            ImageView ivImage = findViewById(R.id.iv_image);
            QfqImageUtil.load(ivImage, currentDrama.coverImage);
        }
    }

    private void closeGuide(boolean skip) {
        // Until data is ready, closing does nothing, so the popup cannot be dismissed during
        // loading.
        if (dataReady) {
            if (skip) {
                reportPopupClick("close");
            }
            DramaManager.getInstance().setEnabled(true);
            finish();
        }
    }

    private void openDramaPage() {
        DramaDetailActivity3.startWithFrom(String.valueOf(currentDrama.id), "热播短剧页");

        QfqStatistics.create("navigation_function")
                .params("function_desc", "alnoria")
                .send();
        finish();
    }

    private void reportPopupClick(String action) {
        QfqStatistics.create("alnoria_popup")
                .params("alnoria_popup_prop", action)
                .send();
    }
}
