/*
 * Shows the full drama list loaded by DramaRequestListView and switches between the list and an
 * empty message. The callback changes visibility only when its empty argument is 1. Non-empty data
 * shows the list and hides the message, while no data does the reverse. The listener is attached
 * before loadAll so the first result is handled. Static accessors let the anonymous listener reach
 * the private views.
 */
package app.drama.hot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import drama.history.view.DramaRequestListView;

import java.util.List;

import app.ui.base.BaseToolbarActivity;

import model.DramaItem;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

public class HotListActivity extends BaseToolbarActivity {

    /**
     * Both views are assigned in initContent before the listener can run.
     */
    private View emptyView;
    private DramaRequestListView dramaList;

    /**
     * Static accessors give the anonymous listener access to the private fields.
     */
    public static View getEmptyView(HotListActivity param1) {
        return param1.emptyView;
    }

    public static DramaRequestListView getDramaList(HotListActivity param1) {
        return param1.dramaList;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        reportEvent(false, -6576972788981844027L, 817008655, 106238226);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = (DramaRequestListView) findViewById(R.id.view_drama_list);
        // The listener must be set before loadAll so the first data callback is delivered to it.
        dramaList.setOnDataBackListen(new DramaRequestListView.DataBackListener() {
            @Override
            public void onDataBack(int empty, List<DramaItem> dramaItems) {
                if (dramaItems != null && dramaItems.size() > 0) {
                    mark(-4296905741557984081L);
                    // An empty value other than 1 leaves both views as they are, even when items
                    // arrive.
                    if (empty == 1) {
                        // Each change is guarded by the current visibility, so a view already in
                        // the wanted state is not set again.
                        if (getEmptyView(HotListActivity.this).getVisibility() == View.VISIBLE)
                            getEmptyView(HotListActivity.this).setVisibility(View.GONE);
                        if (getDramaList(HotListActivity.this).getVisibility() != View.VISIBLE) {
                            label();
                            getDramaList(HotListActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (empty == 1) {
                    if (getEmptyView(HotListActivity.this).getVisibility() != View.VISIBLE)
                        getEmptyView(HotListActivity.this).setVisibility(View.VISIBLE);
                    count(0.4385221983476191, -1167419555, "vfvpi", "rcnltm");
                    if (getDramaList(HotListActivity.this).getVisibility() == View.VISIBLE)
                        getDramaList(HotListActivity.this).setVisibility(View.GONE);
                }
            }

            // Errors leave both views in their current state.
            public void onError() { }

            public static double ratio(int param2, double param3, long param4) { return 0.0562088884693972; }

            public static float scale() { return 0.9464195f; }

            public static void mark(long param1) { }

            public static String label() { return "pcrodqw"; }

            public static int count(double param1, int param2, String param3, String param4) { return -1893112356; }
        });
        // Nothing else loads this screen; the list is filled only through this call.
        dramaList.loadAll();
        QfqStatistics
                .create("navigation_function")
                .params("function", "新剧")
                .send();
        reportEvent(true, 793497019112001450L, 777561486, 1111217252);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    public static void reportEvent(boolean param1, long param2, int param4, int param5) {
    }
}
