/*
 * Lists followed dramas from the local database rather than the network. loadDramas queries
 * records for the intent's source with follow equal to 1, most recently updated first, then either
 * fills the grid or shows the empty text and add button. A BingeWatchEvent only sets needsRefresh,
 * and onResume turns that flag into one reload, so changes made on other screens appear when the
 * user returns. The add button logs a statistic, opens the drama list screen and closes this one.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import app.drama.hotlist.AlnoRiaListActivity;
import app.drama.history2.DramaHistoryAdapter;
import app.dao.misc.DramaHistoryDao;
import app.drama.source.SourceTypeEnums.SourceTypeEnum;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import app.ui.base.BaseToolbarActivity;

import app.history.ConfigRecord;

import event.BingeWatchEvent;

import app.drama3.DramaManager;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBus;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧
 */
public class FollowDramaActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter dramaAdapter;
    private SourceTypeEnum source;
    /**
     * Set by any follow-change event that carries a drama id, whatever its source, and cleared in
     * onResume just before reloading.
     */
    private boolean needsRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }

    /**
     * The source extra is read back under the same key in initContent and decides which records
     * the query returns.
     */
    public static void start(Context context, SourceTypeEnum source, String dramaId) {
        Intent intent = new Intent(context, FollowDramaActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("dramaId", dramaId);
        context.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }


    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        source = getSerializableIntentExtra("source", SourceTypeEnum.class);
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));

        recyclerView.setAdapter(dramaAdapter = new DramaHistoryAdapter());
        dramaAdapter.setSourceTag("追剧列表");

        loadDramas();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::onAddDramaClick);

        // Staying registered until onDestroy lets events that arrive while another screen is in
        // front still flag a reload.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(FollowDramaActivity.this);
        }

        // 埋点: 进入追剧页面
        QfqStatistics.create("navigation_function")
                .params("function", "追剧").send();
    }

    private void onAddDramaClick() {
        // 点击埋点: 添加剧场
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas").send();

        startActivity(new Intent(getApplicationContext(), AlnoRiaListActivity.class));
        // Finishing removes this screen from the back stack, so leaving the list screen does not
        // return here.
        finish();
    }

    private void loadDramas() {
        // The builder arrives already narrowed to the source; the follow condition and ordering
        // are added on top.
        QueryBuilder<ConfigRecord> queryBuilder = DramaManager.getInstance().buildQueryBySource(this.source);

        List<ConfigRecord> configRecords = queryBuilder
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();

        // A null result and an empty result are handled the same way: the empty text and add
        // button are shown and the adapter is cleared with null. Otherwise both views are hidden.
        if (configRecords != null && configRecords.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);

            dramaAdapter.setItems(configRecords);
        } else {
            View emptyView = findViewById(R.id.tv_data_empty);
            emptyView.setVisibility(View.VISIBLE);

            View addView = findViewById(R.id.tv_data_add);
            addView.setVisibility(View.VISIBLE);

            dramaAdapter.setItems(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before loading so several events since the last visit still cause a
        // single reload.
        if (needsRefresh) {
            needsRefresh = false;
            loadDramas();
        }
    }

    /**
     * 收到追剧变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaUpdated(BingeWatchEvent event) {
        if (event == null || TextUtils.isEmpty(event.dramaId)) {
            return;
        }

        // 下次页面显示时重新加载数据
        needsRefresh = true;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
