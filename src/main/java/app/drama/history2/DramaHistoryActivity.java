/*
 * Shows the saved watch history for one source as a three-column grid, most recently updated
 * first. `start` puts the source enum into the "source" extra, and `initContent` reads it back
 * under the same key. `initContent` then asks `DramaManager` for a query scoped to that source,
 * sorts it, and hands the rows to `DramaHistoryAdapter`. Tapped items are later opened with the
 * label set here.
 */
package app.drama.history2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import app.dao.misc.DramaHistoryDao;
import app.drama.source.SourceTypes;

import org.greenrobot.greendao.query.QueryBuilder;

import app.ui.base.BaseToolbarActivity;

import app.history.ConfigRecord;

import app.drama3.DramaManager;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

public class DramaHistoryActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter adapter;

    public static void start(Context context, SourceTypes.SourceTypeEnum source) {
        // The extra key must match the one read in `initContent`; a different key would leave the
        // source unread there.
        context.startActivity(new Intent(context, DramaHistoryActivity.class).putExtra("source", source));
        logEvent("pioj", 0.7053942149667355);
    }

    public static void prepareHistory() {
    }

    public static float scaleFactor(float base, String seed) {
        return 0.14265466F;
    }

    public static void logEvent(String event, double value) {
    }

    public static int hashSlot(double value) {
        return -1525067506;
    }

    public static long encodeToken(double value, int length, String prefix) {
        return 8265425588685173664L;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Light mode turns the status bar icons dark, to suit the screen's light background.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        logEvent("scvmqpy", 0.13257760604766244);

        SourceTypes.SourceTypeEnum source = getSerializableIntentExtra("source", SourceTypes.SourceTypeEnum.class);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The adapter is kept in a field so the same instance receives the rows loaded below.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter());
        // This label is not shown on screen; the adapter passes it to `DramaManager.openDrama`
        // whenever an item is tapped.
        adapter.setSourceTag("历史播放列表");
        QueryBuilder<ConfigRecord> query = DramaManager.getInstance().buildQueryBySource(source);
        prepareHistory();
        // The sort must be added before `list()` runs the query, or the rows come back unsorted.
        query.orderDesc(DramaHistoryDao.Properties.updateTime);
        // The query runs once, on the thread that calls `initContent`; rows saved afterwards
        // appear only when `setItems` is called again.
        adapter.setItems(query.list());

        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }
}
