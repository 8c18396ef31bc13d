/*
 * Wraps a vertical ViewPager2 and turns each page selection into callbacks. Selections from
 * swiping and from setCurrent both reach dispatchPage. It may snap back a backward swipe;
 * otherwise it records current, finds the page's ViewHolder, calls the pager listener, then calls
 * onItemBind and EVENT_PLAY_START on the action listener. paused is only a record: pause, resume
 * and taps flip it, and a new page clears it.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import videolist.ItemActionListener;
import videolist.PlayerItem;

/**
 * 竖向整页滑动的剧集列表播放器。每页由 bindAdapter 传入的 Adapter 创建；切到某页时先回调
 * setPagerListener 的监听，再向 ItemActionListener 发出 EVENT_PLAY_START（2004）。
 * pause / resume 记录播放状态，release 之后不再发出任何回调。
 */
public class ListPlayerView extends FrameLayout {

    /** 某页开始播放 */
    public static final int EVENT_PLAY_START = 2004;

    /**
     * holder may be null when the page's view is not bound yet; oldPosition is -1 on the first
     * selection.
     */
    public interface OnPagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int oldPosition);
    }

    private final ViewPager2 pager;
    private RecyclerView.Adapter adapter;
    private ItemActionListener actionListener;
    private OnPagerListener pagerListener;
    private final List<String> titles = new ArrayList<>();
    /**
     * -1 until a page has been dispatched; the back-swipe check in dispatchPage reads that as no
     * page yet.
     */
    private int current = -1;
    private boolean scrollPreviousEnable = true;
    private boolean supportHandPause;
    private boolean paused;
    private boolean released;
    /**
     * Set only while dispatchPage pulls the pager back, so the selection callback raised during
     * that call is ignored.
     */
    private boolean snapBack;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dispatchPage(position);
            }
        });
        // A tap on the view toggles the paused flag; with hand pause off, a tap does nothing here.
        setOnClickListener(v -> {
            if (supportHandPause) {
                if (paused) {
                    resume();
                } else {
                    pause();
                }
            }
        });
    }

    /** 是否允许向前（上一集）滑动 */
    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    /** 是否允许点按暂停 / 继续 */
    public void setSupportHandPause(boolean support) {
        supportHandPause = support;
    }

    /**
     * setCurrent does nothing until an adapter is bound, and setTitles only notifies the adapter
     * once one is bound.
     */
    public void bindAdapter(RecyclerView.Adapter adapter, ItemActionListener listener) {
        this.adapter = adapter;
        this.actionListener = listener;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(OnPagerListener listener) {
        this.pagerListener = listener;
    }

    /** 设置各页标题；页数随之变化，通知 Adapter 刷新 */
    public void setTitles(List<String> list) {
        // titles gives PlayerItem titles by index; pages past its end get a null title.
        titles.clear();
        if (list != null) {
            titles.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** 切到第 position 页（从 0 开始）；超出范围时不动 */
    public void setCurrent(int position) {
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        // Selecting the page already shown raises no page-change callback, so it is dispatched
        // here directly, which repeats its play callbacks.
        if (pager.getCurrentItem() == position) {
            dispatchPage(position);
        } else {
            pager.setCurrentItem(position, false);
        }
    }

    public int getCurrent() {
        return current;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        // After release the view stays paused.
        if (!released) {
            paused = false;
        }
    }

    /**
     * The pager and adapter stay attached; only the callbacks stop.
     */
    public void release() {
        released = true;
        paused = true;
        pagerListener = null;
        actionListener = null;
    }

    private void dispatchPage(int position) {
        if (released || snapBack) {
            return;
        }
        // 不允许回看时，滑回前一页会被拉回当前页
        if (!scrollPreviousEnable && current >= 0 && position < current) {
            snapBack = true;
            pager.setCurrentItem(current, false);
            snapBack = false;
            return;
        }
        int old = current;
        current = position;
        // Looked up before the listeners run; null when the RecyclerView has no holder bound for
        // the position yet.
        RecyclerView.ViewHolder holder = findHolder(position);
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, old);
        }
        PlayerItem item = new PlayerItem(position, position < titles.size() ? titles.get(position) : null);
        if (actionListener != null) {
            actionListener.onItemBind(holder, item, new Bundle());
            // Cleared between bind and play start, so the new page counts as playing when
            // EVENT_PLAY_START arrives; this happens only when an action listener is set.
            paused = false;
            actionListener.onItemAction(holder, item, EVENT_PLAY_START, new Bundle());
        }
    }

    @Nullable
    private RecyclerView.ViewHolder findHolder(int position) {
        // Pages are looked for in a RecyclerView at child 0; if none is found, the holder is null.
        if (pager.getChildCount() > 0 && pager.getChildAt(0) instanceof RecyclerView) {
            return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        }
        return null;
    }
}
