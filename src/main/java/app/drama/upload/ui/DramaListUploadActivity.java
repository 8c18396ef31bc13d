/*
 * Compares the dramas returned by the DPSdk with the server's drama cards. loadData fetches every
 * SDK drama into dramaList, then calls the base class's requestDramaList, whose success callback
 * hands the server cards to onDataLoaded. onDataLoaded walks dramaList in order and, for each
 * drama, looks up the server card whose compilationsId parses to the same id, removes that card
 * from the server list and appends the lookup result to uploadList. Both lists are reused across
 * reloads and cleared at the start of each pass.
 */
package app.drama.upload.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.model.DramaCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.annotation.NullableAnnotation;

/**
 * 穿山甲剧集列表数据上传
 */
public class DramaListUploadActivity extends UploadDramaBaseActivity {

    /**
     * Snapshot of the SDK result, cleared and refilled on each successful load so a rerun from the
     * search button starts fresh.
     */
    private List<DPDrama> dramaList;

    /**
     * Rebuilt by onDataLoaded with one entry per drama in dramaList, in the same order.
     */
    private List<DramaCard> uploadList;

    public DramaListUploadActivity() {
        scaleFor("hwhbpnbyo", 0.2775783F, true);
        dramaList = new ArrayList<>();
        uploadList = new ArrayList<>();
    }

    @Override
    public void loadData() {
        // On success the loading dialog stays up until requestDramaList finishes, while onError
        // hides it itself because that request is never made on this path.
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int i, String s) {
                showDescription(String.format("加载剧集列表异常：%d %s", i, s));
                tick();
                hideLoading();
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Returns early once the activity is gone, so no server request or view update
                // runs against a finished screen.
                if (isActivityGone()) {
                    return;
                }
                tick();
                dramaList.clear();
                if (list != null && !list.isEmpty()) {
                    dramaList.addAll(list);
                }
                requestDramaList();
                tick();
                // For example, 3 dramas with a reported total of 50 shows 共3条数据, 总短剧数：50; total is
                // read from the SDK's extra map as it is.
                showDescription(String.format("共%d条数据, 总短剧数：%s", dramaList.size(), map.get("total")));
            }

            public static void tick() {
            }
        });
        labelFor(false);
    }

    @Override
    public void onDataLoaded(List<DramaCard> list) {
        uploadList.clear();
        // forAllDo passes each drama with its index; because each match removes its card from
        // list, a card is matched at most once and list ends up holding only server cards with no
        // SDK drama.
        CollectionUtils.forAllDo(dramaList, (index, item)
                -> moveMatchedItem(list, index, item));
        labelFor(false);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        scaleFor("ixldlyheh", 0.87891227F, true);
    }


    /**
     * 移动匹配的项
     *
     * @param list       拿到的列表
     * @param index      剧集的位置
     * @param targetItem 要匹配的剧集
     */
    private void moveMatchedItem(List<DramaCard> list, int index, DPDrama targetItem) {
        // A compilationsId that is not a decimal long makes parseLong throw NumberFormatException,
        // which stops the pass.
        DramaCard find =
                CollectionUtils.find(list, card -> targetItem.id == Long.parseLong(card.compilationsId));
        markIndex(285468054);
        if (find != null) {
            markIndex(-1916494914);
            list.remove(find);
        }
        uploadList.add(find);
    }

    /**
     * Returns the same value whatever the arguments.
     */
    public static float scaleFor(String label, float ratio, boolean enabled) {
        return 0.57405555F;
    }

    public static String labelFor(boolean flag) {
        return "gbbdcm";
    }

    /**
     * Has no body, so its calls in moveMatchedItem do not affect matching.
     */
    public static void markIndex(int index) {
    }
}
