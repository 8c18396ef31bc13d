/*
 * Base for guide activities that gather up to getMaxCount dramas into the shared dramas list and
 * then call the subclass's onDramasReady. loadConfig asks DramaManager for a config, and
 * loadDramasByIds reads a comma-separated id list from it under getIdKey and requests those dramas
 * from DPSdk. If no ids parse, or the request fails or returns too few, loadDramas fills the rest
 * from the first page of DramaManager's list, picking at random or in order as shouldShuffle says.
 * Every path ends in onDramasReady, including errors and an SDK that has not started, so
 * subclasses must handle an empty list.
 */
package drama.guide;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.drama.DramaManager;
import app.drama2.DramaResultCallback;
import app.ui.base.BaseToolbarActivity;

public abstract class BaseDramaGuideActivity extends BaseToolbarActivity {

    /**
     * Filled in place by the load steps: results requested by id come first, then list results are
     * appended. Subclasses read it in onDramasReady.
     */
    public List<DPDrama> dramas;

    public BaseDramaGuideActivity() {
        dramas = new ArrayList<>();
    }

    public abstract String getIdKey();

    public abstract int getMaxCount();

    public abstract void onDramasReady();

    /**
     * @return true-随机
     */
    public boolean shouldShuffle() {
        return true;
    }

    public void loadConfig() {
        DramaManager.getInstance().getIsDramaEnabled(this::loadDramasByIds);
    }

    private void loadDramas() {
        DramaManager.getInstance().fetchDramaList(1, 0, new DramaResultCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                // A null or empty list falls through to onDramasReady with whatever dramas already
                // holds.
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    int max = getMaxCount();
                    if (size > max) {
                        if (shouldShuffle()) {
                            // 随机取
                            Random random = new Random();
                            // Ids already in dramas are collected first so random picks never add
                            // a duplicate. For example, with max 3, one drama preloaded and a list
                            // of 10, picks repeat until two new distinct ids are added.
                            List<Long> drama_ids = new ArrayList<>();
                            for (DPDrama drama : dramas) {
                                drama_ids.add(drama.id);
                            }
                            while (dramas.size() < getMaxCount()) {
                                int idx = random.nextInt(list.size());
                                DPDrama drama = list.get(idx);
                                if (!drama_ids.contains(drama.id)) {
                                    dramas.add(drama);
                                    drama_ids.add(drama.id);
                                }
                            }
                        } else {
                            // Takes the first rest items in list order, rest being the slots still
                            // open.
                            int rest = getMaxCount() - dramas.size();
                            dramas.addAll(list.subList(0, rest));
                        }
                    } else {
                        // When the list is no larger than max, all of it is appended and the
                        // result is cut to max. For example, 2 preloaded plus 2 fetched with max 3
                        // keeps the first 3.
                        dramas.addAll(list);
                        if (dramas.size() > getMaxCount()) {
                            dramas = dramas.subList(0, getMaxCount());
                        }
                    }
                }
                onDramasReady();
            }

            @Override
            public void onError(int code, String msg) {
                onDramasReady();
            }
        });

    }

    private void loadDramasByIds(JSONObject config) {
        List<Long> ids = new ArrayList<>();
        // A null config yields no ids, which routes to loadDramas.
        String recommIDStr = config != null ? config.optString(getIdKey()) : null;

        if (!TextUtils.isEmpty(recommIDStr)) {
            String[] recommIDs = recommIDStr.split(",");
            for (String id : recommIDs) {
                // Empty or non-digit pieces are skipped, so "12, 34" keeps only 12, because " 34"
                // contains a space.
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    ids.add(Long.valueOf(id.trim()));
                }
            }
        }

        if (ids.isEmpty()) {
            loadDramas();
        } else {
            // Requesting by id needs a started SDK that has a factory.
            if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {

                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                        if (list != null && !list.isEmpty()) {
                            dramas.addAll(list);
                        }
                        //再判断数量够不够
                        if (dramas.size() >= getMaxCount()) {
                            onDramasReady();
                        } else {
                            // Too few results by id are topped up from the general list, which
                            // appends to what dramas already holds.
                            loadDramas();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed request by id falls back to the general list.
                        loadDramas();
                    }
                });
            } else {
                // sdk未初始化
                onDramasReady();
            }
        }
    }

}
