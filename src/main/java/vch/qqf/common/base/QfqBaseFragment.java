/*
 * Base fragment that inflates its layout from getContentLayoutId and turns lifecycle, hidden and
 * visible-hint changes into one deduplicated visibility callback. onResume, onPause,
 * onHiddenChanged and setUserVisibleHint each work out whether the page is shown and pass that to
 * dispatchVisible, which forwards only changes. The hidden and hint paths act only while resumed,
 * so a page counts as visible only when it is resumed, not hidden and hinted visible.
 */
package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 基础 Fragment：按 getContentLayoutId() 填充根布局，再调用 onCreateView(Bundle)；
 * 可见性变化（resume/pause、hide/show、setUserVisibleHint）统一回调 onFragmentVisible。
 */
public abstract class QfqBaseFragment extends Fragment {

    /**
     * 根布局 view（onDestroyView 后为 null）。
     */
    public View contentView;
    /**
     * 页面当前是否对用户可见（与最近一次 onFragmentVisible 的参数一致）。
     */
    public boolean isVisible;

    /**
     * 根布局 id。
     */
    public abstract int getContentLayoutId();

    /**
     * 根布局填充之后调用。
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Runs after contentView is set, so subclasses can look up views inside
        // onCreateView(Bundle).
        onCreateView(savedInstanceState);
        return contentView;
    }

    /**
     * 先在根布局中查找 view，找不到时再到所在 Activity 的窗口中查找（如 android.R.id.content）。
     */
    public View findViewById(int id) {
        // contentView is null after onDestroyView, so getView is tried next.
        View root = contentView != null ? contentView : getView();
        View found = root == null ? null : root.findViewById(id);
        // An id missing from this layout may return a view from elsewhere in the Activity's
        // window.
        if (found == null && getActivity() != null) {
            found = getActivity().findViewById(id);
        }
        return found;
    }

    /**
     * 页面已移除或所在 Activity 已结束/销毁时为 true，异步回调据此放弃更新界面。
     */
    public boolean isFragmentDestory() {
        // The activity null check comes before the isFinishing and isDestroyed calls.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    /**
     * 调试日志，带上类名。
     */
    public void log(String msg) {
        android.util.Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    /**
     * 页面对用户可见或不可见时调用（同一状态只回调一次）。
     */
    public void onFragmentVisible(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold, so a fragment hidden by a transaction resumes as not visible.
        dispatchVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports not visible, whatever the hidden state or hint.
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Before the fragment is resumed, the change is left for onResume to pick up.
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the old view tree after its view is destroyed.
        contentView = null;
    }

    private void dispatchVisible(boolean visible) {
        // Repeated states are dropped. For example, onResume followed by setUserVisibleHint(true)
        // calls onFragmentVisible(true) only once.
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        onFragmentVisible(visible);
    }
}
