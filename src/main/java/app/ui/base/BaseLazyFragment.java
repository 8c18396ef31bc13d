/*
 * Runs a fragment base that inflates a layout, pads the toolbar (or root) by the status-bar inset,
 * and runs queued Runnables one at a time only while the fragment is visible. Visibility comes
 * from resume/pause, hidden changes and the user-visible hint, all funnelled through updateVisible
 * into onFragmentVisible, which restarts the queue. enqueueRunnable and scheduleNextTask post
 * applyBackground on handler2, which runs the head task but does not remove it; the task must then
 * call removeFinishedTask or postRemoveTask to drop itself and move on. When isWindowTranslucent
 * returns true, tasks also wait until AdResult reports loaded.
 */
package app.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.app.common.AppResourcesCommon;
import app.module.common.widget.toolbar.ToolbarView;

import app.util.ScreenUtil;

import action.AdResult;

/**
 * @Describe: 支持懒加载
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * Tasks waiting to run; the head stays in the list while it runs and is removed only by
     * removeFinishedTask.
     */
    private List<Runnable> pendingTasks;

    /**
     * 0 means idle, 1 means a run has been posted or the head task is running; it stops
     * scheduleNextTask from posting a second run before the head is removed.
     */
    private int runState;
    /**
     * 是否可见
     */
    public boolean visible;
    /**
     * fragment根布局view
     */
    public View contentView;
    /**
     * 下拉刷新控件
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * 主线程handler
     */
    public Handler handler2;

    //region Public: life cycle methods
    public BaseLazyFragment() {
        pendingTasks = new ArrayList<>();
    }

    /**
     * 根布局id
     *
     * @return layoutId
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Needs contentView already set, because the inset target is looked up inside it.
        setupTopInset();
        // handler2 exists only from here on, so enqueueRunnable and the scheduling methods rely on
        // the view having been created.
        handler2 = new Handler();
        onCreateView(savedInstanceState);
        // Registers with AdResult only when isWindowTranslucent is true; the registration is
        // dropped in onDestroyView or on the first true signal.
        observeLoginState();
        return contentView;
    }

    // 给标题栏（没有标题栏时给根布局）加上状态栏高度的顶部内边距
    private void setupTopInset() {
        if (isInsetEnabled() && isActive()) {
            applyToolbarInset(resetScreenOrientation());
        }
    }

    @Override
    public void onDestroy() {
        if (handler2 != null) {
            // Drops pending applyBackground and removeFinishedTask posts so none of them runs
            // after the fragment is destroyed.
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        contentView = null;
    }

    @Override
    public void onDestroyView() {
        // Unregisters against the same view lifecycle owner that observeLoginState registered
        // with.
        AdResult.getInstance().unregister(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility source goes through updateVisible, which ignores a repeat of the current
        // state.
        updateVisible(isVisibleToUser);
    }

    //Called when the Fragment is not visible to the user.
    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    //Called when the Fragment is visible to the user
    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    /**
     * If an override skips this body, visible is not updated here and the queue is not restarted
     * on becoming visible.
     */
    public void onFragmentVisible(boolean b) {
        visible = b;
        if (visible) {
            scheduleNextTask();
        }
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() ||
                getActivity().isDestroyed();
    }

    public void log(String tag) {
        this.getClass().getSimpleName();
        String.valueOf(tag);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    private void updateVisible(boolean isVisibleToUser) {
        // Only a change fires onFragmentVisible, so onResume after setUserVisibleHint(true)
        // schedules once, not twice.
        if (visible != isVisibleToUser) {
            visible = isVisibleToUser;
            onFragmentVisible(visible);
        }
    }

    @NonNull
    public String getClassName() {
        return getClass().getName();
    }

    public void getStatusBarColors() {
        // Starts the swipe layout disabled; stopRefreshing enables it again.
        refreshLayout = findViewById(AppResourcesCommon.id.swipeLayout);
        if (refreshLayout != null) {
            refreshLayout.setEnabled(false);
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    public void postRemoveTask() {
        // Defers removeFinishedTask by 100 ms on handler2; the next task then waits a further 300
        // ms from scheduleNextTask.
        handler2.postDelayed(() -> {
            removeFinishedTask();
        }, 100);
    }

    public void showRefreshing() {
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
    }

    @ColorInt
    public int getThemeColor(@ColorRes int color) {
        // Passes the activity theme when attached, otherwise null, to resolve theme-dependent
        // colors.
        return getResources().getColor(color, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * 标题
     */
    public ToolbarView setupToolbar(String title, boolean showBackNav, @DrawableRes int drawableRes) {
        ToolbarView viewToolbar = findViewById(AppResourcesCommon.id.view_toolbar);
        if (viewToolbar != null) {
            TextView titleTv = viewToolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (showBackNav) {
                // The back icon is set only when showBackNav is true, and clicking it forwards to
                // the activity's onBackPressed.
                viewToolbar.setNavigationListener(drawableRes, this::onBackClicked);
            }
        }
        return viewToolbar;
    }

    public void removeFinishedTask() {
        // Acts only while runState is 1; when idle it neither removes nor schedules anything.
        if (runState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            // Reset before scheduleNextTask, which posts a new run only from state 0.
            runState = 0;
            scheduleNextTask();
        }
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    public void enqueueRunnable(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    public void clearViewAnimation(@Nullable View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }


    /**
     * 给指定id的TextView设置文字
     */
    public TextView setTextView(@IdRes int view, CharSequence tvName) {
        TextView viewById = findViewById(view);
        if (viewById != null) {
            viewById.setText(tvName);
        }
        return viewById;
    }

    /**
     * 在根布局中查找view
     */
    public <T extends View> T findViewById(@IdRes int view) {
        // Returns null before onCreateView or after onDestroy, so callers here null-check the
        // result.
        return contentView != null ? contentView.findViewById(view) : null;
    }

    public Context getApplicationContext() {
        // Falls back to getContext when there is no activity.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * 与 isInsetEnabled 一起决定是否给标题栏加状态栏高度的内边距
     *
     * @return 默认 true
     */
    public boolean isActive() {
        return true;
    }

    /**
     * Inset target priority: ll_toolbar, then view_toolbar, then the root view.
     */
    public View resetScreenOrientation() {
        View viewCustomToolbar = findViewById(AppResourcesCommon.id.ll_toolbar);
        if (viewCustomToolbar == null) {
            viewCustomToolbar = findViewById(AppResourcesCommon.id.view_toolbar);
        }
        return viewCustomToolbar != null ? viewCustomToolbar : contentView;
    }

    /**
     * 为 true 时，排队的任务要等 AdResult 加载完成才执行
     */
    public boolean isWindowTranslucent() {
        return false;
    }

    public void applyToolbarInset(View viewRoot) {
        if (viewRoot == null) {
            return;
        }

        // Adds the inset to the existing top padding rather than replacing it: 8 px padding with a
        // 24 px inset becomes 32 px; it runs once per inflated view.
        viewRoot.setPadding(viewRoot.getPaddingStart(), viewRoot.getPaddingTop() + ScreenUtil.getTopInset
                (getActivity()), viewRoot.getPaddingEnd(), viewRoot.getPaddingBottom());
    }

    public void observeLoginState() {
        if (isWindowTranslucent()) {
            AdResult.getInstance().register(getViewLifecycleOwner(), this::onRefreshSignal);
        }
    }

    private void onRefreshSignal(Boolean needLogin) {
        // A null or false signal is ignored; the first true one unregisters and restarts the queue
        // that canRunQueuedTask held back.
        if (needLogin != null && needLogin) {
            AdResult.getInstance().unregister(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    //endregion

    /**
     * 获取传进来的数据
     */
    @Nullable
    public <T extends Serializable> T getSerializableArg(@NonNull String key, @NonNull Class<T> clazz) {
        if (getArguments() == null) return null;
        // From API 33 the typed getSerializable is used; older versions cast the untyped result
        // unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, clazz);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    public void onBackClick(View view) {
        if (contentView != null && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }
    }

    public void setToolbarMenuListener2(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView viewToolbar = findViewById(AppResourcesCommon.id.view_toolbar);
        if (viewToolbar != null) {
            viewToolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    /**
     * 下一个任务
     */
    public void scheduleNextTask() {
        // An empty queue resets the state to idle, so the next enqueue starts a new run.
        if (pendingTasks.isEmpty()) {
            runState = 0;
            return;
        }

        if (runState == 0) {
            runState = 1;
            // The head runs 300 ms later on handler2 and is checked again then, since visibility
            // can change in between.
            handler2.postDelayed(this::applyBackground, 300);
        }
    }

    private void applyBackground() {
        if (canRunQueuedTask()) {
            try {
                // Runs the head without removing it; it stays at index 0 until removeFinishedTask.
                pendingTasks.get(0).run();
            } catch (Exception ignored) {
                // A throwing task is left at the head with the state idle, so it runs again on the
                // next schedule.
                runState = 0;
            }
        }
    }

    /**
     * 队列中的任务当前能否执行
     */
    private boolean canRunQueuedTask() {
        // Any failed check resets the state to idle; the queue restarts later through
        // onFragmentVisible(true) or a true AdResult signal.
        if (!visible || pendingTasks.size() <= 0 || isWindowTranslucent() && !AdResult.getInstance().isLoaded()) {
            runState = 0;
            return false;
        }
        return true;
    }

    @Deprecated
    public boolean isInsetEnabled() {
        return true;
    }

}
