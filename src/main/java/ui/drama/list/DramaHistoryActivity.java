/*
 * Shows every stored ItemState row in a three-column grid, newest Duration first. The list is
 * loaded once in initContent, and no hook reloads it, so rows added while the screen is open do
 * not appear until it is recreated. Tapping a cell opens the detail screen through
 * DramaListAdapter, which receives this screen's title string.
 */
package ui.drama.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import app.dao.core.DramaHistoryDao;

import app.ui.base.BaseToolbarActivity;

import app.store.DatabaseMigrator;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * 观看历史
 *
 */
@Deprecated
public class DramaHistoryActivity extends BaseToolbarActivity {

    private DramaListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNullAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drop the saved fragment state so fragments are not restored
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // The grid has three columns, the same layout as the follow list, and both use the
        // adapter's default item layout.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));

        adapter = new DramaListAdapter("历史播放列表");
        recyclerView.setAdapter(adapter);

        // There is no filter, so every stored row is shown, newest update (Duration) first. A null or
        // empty result leaves the grid empty.
        adapter.setItems(DatabaseMigrator.getInstance().getDaoSession().getItemStateDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.Duration)
                .list());

        // A usage event with the function name is sent each time initContent runs.
        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }
}
