/*
 * Lists the dramas a user follows, meaning records with follow equal to 1, newest update first, in
 * a three-column grid. When the list is empty, an empty message and an add button are shown. The
 * add button records a statistic, opens HotListActivity and closes this screen. A BingeWatchEvent
 * with a non-empty value only sets a flag. The next onResume reloads the list once, so
 * registration in initContent and unregistration in onDestroy bracket that refresh path.
 */
package app.drama.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import app.drama.hot.HotListActivity;
import app.dao.task.DramaHistoryDao;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseToolbarActivity;

import app.dao.TaskSummary;

import app.store.DatabaseMigrator;

import event.BingeWatchEvent;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBus;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class FollowListActivity extends BaseToolbarActivity {
    /**
     * Created in initContent before the first loadFollowList, which depends on it.
     */
    private DramaHistoryAdapter adapter;
    /**
     * Set by onFollowChanged and consumed and cleared by onResume.
     */
    private boolean needsRefresh;

    /**
     * Queries the database on the calling thread, keeps only followed records and sorts by
     * updateTime descending.
     */
    private void loadFollowList() {
        List<TaskSummary> items = DatabaseMigrator.getInstance().getDaoSession().getTaskSummaryDao().
                queryBuilder()
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        logPhase(1377118705 + 385905428);
        // A non-empty result hides both the empty message and the add button.
        if (items != null && items.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            logStep("xxobdfbjp", false, "vpldgkfnf");
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(items);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null clears the adapter, so records shown earlier disappear.
            adapter.setItems(null);
        }
    }

    private void openAddDramas() {
        QfqStatistics
                .create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        startActivity(new Intent(getApplicationContext(), HotListActivity.class));    //跳转到热剧列表
        logPhase(1444855214);
        // Finishing means back from the hot list does not return to this screen.
        finish();
    }

    @Override
    public void onDestroy() {
        // The check mirrors the one in initContent, so unregister runs only for a registered
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            logStep("jrojhvgwje", true, "uvmbhb");
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume means several events received while paused cause one query. The flag
        // is cleared before loading.
        if (needsRefresh) {
            logPhase(491142851);
            needsRefresh = false;
            loadFollowList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(BingeWatchEvent watchEvent) {
        // Events that are null or carry an empty value do not trigger a reload.
        if (watchEvent != null && !TextUtils.isEmpty(watchEvent.value)) {
            needsRefresh = true;
        }
        logPhase(-2139202753);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        logPhase(-209303462);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));   //设置成3列
        // The title is forwarded to the detail screen when an item is tapped.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter("追剧列表"));
        logPhase(-1770691971);
        loadFollowList();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDramas);
        logStep("ustvstv", false, "vpbcxdi");
        QfqStatistics
                .create("navigation_function")
                .params("function", "追剧")
                .send();
        // Registration comes after the first load; events posted before this point are not
        // received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        logPhase(1030071693);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    public static float logStep(String param1, boolean param2, String param3) {
        return 0.28355473f;
    }

    public static boolean logPhase(int param1) { return true; }
}
