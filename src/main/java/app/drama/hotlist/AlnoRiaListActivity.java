/*
 * Shows a full-screen list of dramas loaded by a RequestAllDramaView, and swaps it for an
 * empty-state text when the load returns nothing or fails. initContent attaches the data listener
 * before it starts the load, so the first result already drives the visibility toggle. It then
 * sends a navigation statistics event.
 */
package app.drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.heartwarming.R;

import app.drama.widget.RequestAllDramaView;

import java.util.List;

import app.ui.base.BaseToolbarActivity;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

public class AlnoRiaListActivity extends BaseToolbarActivity {

    private View emptyView;
    private RequestAllDramaView dramaListView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        // The listener must be set before refreshReversed below starts the load. A null list, an
        // empty list and an error all fall back to the empty text.
        dramaListView.setOnDataBackListen(new RequestAllDramaView.DataBackListener() {

            @Override
            public void onDataLoaded(List<DPDrama> dramas) {
                showEmptyState(dramas == null || dramas.isEmpty());
            }

            @Override
            public void onError() {
                showEmptyState(true);
            }

        });
        dramaListView.refreshReversed();
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    /**
     * Keeps exactly one of the two views visible. Passing true shows the empty text and hides the
     * list with GONE, and false does the reverse. Each setter runs only when the current
     * visibility differs from the target.
     */
    private void showEmptyState(boolean show) {
        if (show) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }
}
