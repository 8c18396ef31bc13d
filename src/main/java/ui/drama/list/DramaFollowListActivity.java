/*
 * Shows the entries whose Count is 1 in a three-column grid, newest Duration first, and opens the
 * add-dramas screen from the empty-state button. initContent builds the adapter, loads the list
 * once and registers for BingeWatchEvent. An event with a non-empty title only sets needRefresh.
 * The next onResume reloads the list. onDestroy unregisters from the event bus.
 */
package ui.drama.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import app.drama.hotlist.AlnoRiaListActivity;
import app.dao.core.DramaHistoryDao;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseToolbarActivity;

import app.legacy.ItemState;

import app.store.DatabaseMigrator;

import event.BingeWatchEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseToolbarActivity {

    private DramaListAdapter adapter;
    /**
     * Set on the main thread by onMessageEvent and cleared by onResume, so any number of events
     * while the screen is away cause one reload.
     */
    private boolean          needRefresh;


    /**
     * Shows only followed entries (Count == 1), newest update (Duration) first. The empty hint and the
     * add button are visible exactly when that list is empty.
     */
    private void loadData() {
        List<ItemState> items = DatabaseMigrator.getInstance().getDaoSession().getItemStateDao().queryBuilder().where(
                        DramaHistoryDao.Properties.Count.eq(1))
                .orderDesc(DramaHistoryDao.Properties.Duration)
                .list();

        // Only a non-null, non-empty list fills the grid; a null or empty query result shows the
        // empty hint and clears the adapter.
        if (items != null && items.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);

            adapter.setItems(items);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);

            adapter.setItems(null);
        }
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();

        // The application context is used for the launch, so the activity does not need to stay
        // alive for the new screen.
        startActivity(new Intent(getApplicationContext(), AlnoRiaListActivity.class));
        // Closing this screen means Back from the add screen does not return to this list.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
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
    public void onDestroy() {
        // Guarded by the same isRegistered check as the register call in initContent, so unregister
        // runs only when isRegistered returns true.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before reloading, so an event that arrives later triggers
            // another reload on the next resume.
            needRefresh = false;
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BingeWatchEvent event) {
        // Events with a null or empty title are ignored and cause no reload.
        if (event != null && !TextUtils.isEmpty(event.title)) {
            needRefresh = true;
        }
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));

        // The adapter must exist before loadData runs, because loadData calls adapter.setItems;
        // the title given here is passed by the adapter to the detail screen.
        adapter = new DramaListAdapter("追剧列表");
        recyclerView.setAdapter(adapter);

        loadData();

        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.tv_data_add), () -> {
            openAddDramas();
        });

        // The isRegistered check keeps a second initContent call from registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();
    }
}
