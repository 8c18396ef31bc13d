/*
 * Both callbacks get the page's view holder, its PlayerItem and an extras Bundle; only
 * onItemAction also gets an event id.
 */
package videolist;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表播放器的页面回调：onItemBind 在页面绑定时调用，onItemAction 在页面发生播放事件时调用
 * （eventId 2004 表示该页开始播放）。
 */
public interface ItemActionListener {
    void onItemBind(RecyclerView.ViewHolder holder, PlayerItem item, Bundle extras);

    void onItemAction(RecyclerView.ViewHolder holder, PlayerItem item, int eventId, Bundle extras);
}
