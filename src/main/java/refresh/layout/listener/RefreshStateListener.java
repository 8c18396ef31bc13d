package refresh.layout.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新状态变化监听
 */
public interface RefreshStateListener {
    /**
     * 刷新状态变化回调
     *
     * @param layout 刷新布局实例
     * @param oldState 原刷新状态
     * @param newState 新刷新状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
