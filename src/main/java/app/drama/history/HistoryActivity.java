package app.drama.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import app.dao.task.DramaHistoryDao;

import app.ui.base.BaseToolbarActivity;

import app.store.DatabaseMigrator;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class HistoryActivity extends BaseToolbarActivity {
    /**
     * Created in initContent and used only there.
     */
    private DramaHistoryAdapter historyAdapter;

    @Override
    public void onSaveInstanceState(@NonNull @NonNullAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replacing the saved fragment state with null after super means fragments are not
        // restored when the activity is re-created.
        outState.putParcelable("android:support:fragments", null);
        getStatsTag();
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        getStatsTag();
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.setAdapter(historyAdapter = new DramaHistoryAdapter("历史播放列表"));
        // The query runs on the calling thread, and the order follows updateTime descending.
        historyAdapter.setItems(DatabaseMigrator.getInstance().getDaoSession().getTaskSummaryDao().
                queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).list());
        QfqStatistics
                .create("navigation_function")
                .params("function", "观看历史")
                .send();
        trackStep(-1873553158, 874380455);
    }

    public static String getStatsTag() {
        return "qfm";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    public static int trackStep(int param1, int param2) {
        return -105128212;
    }
}
