package refresh.layout.listener;

import android.view.View;

/**
 * 上下滚动发生条件判断器
 */
public interface ScrollPredicate {
    /**
     * 是否可以往上滚动
     *
     * @param parent 当前view
     * @return 是否可以往上滚动
     */
    boolean canScrollUp(View parent);

    /**
     * 是否可以往下滚动
     *
     * @param parent 当前view
     * @return 是否可以往下滚动
     */
    boolean canScrollDown(View parent);
}
