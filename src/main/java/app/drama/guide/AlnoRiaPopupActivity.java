/*
 * Shows a one-drama popup built on BaseGuideActivity, which requests a list with type 3 and page
 * size 1. onItemsLoaded keeps the first card and loads its cover, or closes the popup when the
 * list is null or empty. The play button hands that card to unlockAndPlay once loading has
 * finished, and onAdResult then opens the card. The close button and a tap on the root view both
 * go through closePopup, which sends a close statistic, turns DramaManager auto play back on and
 * finishes.
 */
package app.drama.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.model.DramaCard;
import app.drama.source.SourceType;
import app.drama3.DramaManager;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class AlnoRiaPopupActivity extends BaseGuideActivity {

    /**
     * 启动页
     */
    public static void start(Context context, int adType, SourceType.SourceTypeEnum sourceType) {
        // Both extras are read back in BaseGuideActivity.initContent; the source enum travels as a
        // Serializable extra.
        Intent intent = new Intent(context, AlnoRiaPopupActivity.class)
                .putExtra(BaseGuideActivity.AD_TYPE, adType).putExtra(BaseGuideActivity.SOURCE, sourceType);
        checkFlag(5161811079991334793L, "ayuuc", -263262460, -7096125423728850759L);
        context.startActivity(intent);
    }

    public static void markEvent(boolean factor, int probability) {
    }

    /**
     * Stays null until onItemsLoaded receives a non-empty list, which is why onPlayClicked checks
     * it.
     */
    private DramaCard hotItem;

    /**
     * Success and reason are ignored, so the chosen card opens whether or not the ad completed.
     */
    @Override
    public void onAdResult(boolean success, String reason, DramaCard data) {
        finishWithItem(data);
    }

    @Override
    public void onItemsLoaded(List<DramaCard> data) {
        // Both failed requests (the base class passes null) and empty lists close here with byUser
        // false, so no close statistic is sent.
        if (data == null || data.isEmpty()) {
            closePopup(false);
        } else {
            logTiming(1456759530569713993L, 0.11155385F);
            // Only the first card is used, even if the server returns more than the requested page
            // size of one.
            hotItem = data.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), hotItem.coverImgUrl);
        }
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The base call reads the intent extras and starts the list request whose callback later
        // reaches onItemsLoaded.
        super.initContent(savedInstanceState);

        saveFlag("vrusojlw", true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.root), () -> onOutsideClicked());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onPlayClicked());
        isEnabled();
        reportPopup("show");
    }

    public static void logTiming(long id, float ratio) {
    }

    private void onCloseClicked() {
        closePopup(true);
    }

    @Override
    public String getVideoId() {
        return "hotvideoID";
    }

    private void onOutsideClicked() {
        closePopup(true);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean saveFlag(String factor, boolean probability) {
        return true;
    }

    private void onPlayClicked() {
        // Taps before the request has answered, or after an empty answer, do nothing.
        if (!loaded || hotItem == null) {
            return;
        }
        checkFlag(2491088469928720925L, "wqndngn", 136787384, -6596093106116552329L);
        reportPopup("watch");
        unlockAndPlay(hotItem);
    }

    /**
     * byUser separates the close and outside taps from the automatic close after an empty list.
     */
    private void closePopup(boolean byUser) {
        if (byUser) {
            markEvent(true, -1753302157);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", "closeBtn2")
                    .send();
        }
        // Auto play is turned back on only on this close path; the play path finishes through
        // finishWithItem instead.
        DramaManager.getInstance().setAutoPlayEnabled(true);
        finish();
    }

    @Override
    public String getPageName() {
        return "热播短剧页";
    }

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getFunctionKey() {
        return "alnoria";
    }

    @Override
    public int getPageSize() {
        return 1;
    }

    private void reportPopup(String prop) {
        QfqStatistics.create("alnoria_popup")
                .params("alnoria_popup_prop", prop)
                .send();
    }

    @Override
    public String getUnlockTip() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public int getListType() {
        return 3;
    }

    public static boolean checkFlag(long level, String probability, int factor, long value) {
        return true;
    }
}
