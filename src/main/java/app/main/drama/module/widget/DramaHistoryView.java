/*
 * Shows a horizontal strip of the five newest recent-play history entries for one source, and
 * hides itself when there are none. After inflation it sets up the list and the "more" click, and
 * registers an app-wide activity callback that sets pendingRefresh whenever a
 * BaseDramaDetailActivity is created. The observer added by bindLifecycle clears that flag on
 * ON_RESUME and reloads the list for the last source. Attaching and detaching the view adds and
 * removes both listeners. loadHistory does nothing while the view is detached, so the host must
 * attach the view before loading.
 */
package app.main.drama.module.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.drama.heartwarming.R;

import app.drama.detail2.BaseDramaDetailActivity;
import app.drama.history2.DramaHistoryActivity;
import app.drama.history2.DramaHistoryAdapter;
import app.dao.misc.DramaHistoryDao;

import app.drama.source.DramaSource;

import app.drama3.DramaManager;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首页最近播放短剧列表
 * 来自详情页历史记录
 */
public class DramaHistoryView extends FrameLayout {

    private DramaHistoryAdapter adapter;
    // 当前数据来源
    private DramaSource.SourceTypeEnum sourceType;
    // 恢复时是否需要刷新历史
    public boolean pendingRefresh;
    /**
     * Starts true, so any loadHistory call made before onAttachedToWindow is ignored.
     */
    private boolean detached = true;
    private Lifecycle lifecycle;
    private LifecycleObserver lifecycleObserver;
    private Utils.ActivityLifecycleCallbacks activityCallbacks;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_history, this);
    }

    /** 初始化列表 UI */
    private void initViews() {
        RecyclerView rv = findViewById(R.id.rv_history);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(lm);

        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rv.setAdapter(adapter);
        adapter.setSourceTag("最近播放列表");
        // The "more" button passes whichever source the last loadHistory call stored; before any
        // load that source is still null.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openFullHistory());
        // 使用 ActivityLifecycleCallbacks 监听详情页的创建
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @NonNullAnnotation Activity activity) {
                super.onActivityCreated(activity);
                // Any detail-page subclass created anywhere in the app counts, so the next resume
                // of the bound owner reloads the list once.
                if (activity instanceof BaseDramaDetailActivity) {
                    // 打开过详情页，恢复时刷新历史
                    pendingRefresh = true;
                }
            }
        });
    }

    /** 跳转全部历史 */
    private void openFullHistory() {
        DramaHistoryActivity.start(getContext(), sourceType);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // 重新挂载时恢复监听
        if (activityCallbacks != null) {
            // Removing before adding keeps the callback from being registered twice if it is still
            // present.
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
            ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        }
        // Re-adds the observer removed on detach; a newly added observer receives events up to the
        // owner's current state, so a resumed owner runs onResume at once.
        if (lifecycle != null && lifecycleObserver != null)
            lifecycle.addObserver(lifecycleObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        // A refresh that was pending is dropped on detach; after reattaching, only a new
        // detail-page launch sets the flag again.
        pendingRefresh = false;
        // 移除监听
        if (activityCallbacks != null)
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        if (lifecycle != null && lifecycleObserver != null)
            lifecycle.removeObserver(lifecycleObserver);
        super.onDetachedFromWindow();
    }

    /** 绑定生命周期 */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // 解绑之前的
        if (lifecycleObserver != null) {
            if (lifecycle != null)
                lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        // A null owner or lifecycle drops the binding, and no observer is installed.
        lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();
        if (lifecycle == null) {
            return;
        }

        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
            public void onResume() {
                if (pendingRefresh) {
                    // 从详情页返回后重新加载历史记录列表
                    pendingRefresh = false;
                    // The flag is cleared before loading, so each detail-page launch causes at
                    // most one reload, using the source from the previous load.
                    loadHistory(sourceType);
                }
            }
        };
        lifecycle.addObserver(lifecycleObserver);
    }

    /** 按来源加载最近 5 条历史 */
    public void loadHistory(DramaSource.SourceTypeEnum sourceType) {
        // Apart from this guard, the adapter exists only after onFinishInflate has run initViews.
        if (detached) {
            return;
        }

        this.sourceType = sourceType;
        // Queries rows for the source, newest updateTime first, capped at 5, and replaces the
        // adapter's items with that list.
        adapter.setItems(DramaManager.getInstance()
                .buildQueryBySource(sourceType)
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());
        // 有历史记录则展示，无历史记录则不占位
        setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }
}
