/*
 * Shows a vertical list of drama cards and, only when the source is DRAMA_CDP, plays video inside
 * one card at a time by moving a single shared player into a fully visible card's video container.
 * After a list loads, an episode URL fetch starts for each card; each non-empty fetched URL and
 * each scroll step call attachPlayerToVisibleItem, which keeps the current card or picks the first
 * fully visible card whose URL is already cached. playingPosition and videoContainer together
 * record where the player sits, and releasePlayer clears both. Binge-watch events are merged into
 * bingeStates and applied to matching cards in onResume.
 */
package app.video.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import drama.home.tab.DramaHomeAdapter;
import app.drama.model.DramaCard;
import app.drama.source.SourceTypes;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import item.MultiItem;

import event.BingeWatchEvent;

import app.drama3.DramaManager;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBus;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

/**
 * 剧集视频流列表页，列表内自动播放完全可见项的视频。
 */
public class VideoFeedActivity extends AlnoRiaBaseActivity {

    private LinearLayoutManager layoutManager;

    /**
     * The one player reused for every card; it stays null unless the source is DRAMA_CDP, and
     * every playback path returns early on null.
     */
    private MyVideoView player;
    /**
     * Adapter position of the card holding the player, or -1 when none; it is reset together with
     * videoContainer in releasePlayer.
     */
    private int playingPosition = -1;
    /** 存储追剧状态的变化 */
    private HashMap<String, Boolean> bingeStates = new HashMap<>();

    /**
     * Container the player was last added to, or null after a release; isContainerFullyVisible
     * reads it and needs it non-null.
     */
    private FrameLayout videoContainer;

    /**
     * The source enum travels in the "source" extra.
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum source) {
        context.startActivity(new Intent(context, VideoFeedActivity.class).putExtra("source", source));
    }

    @Override
    public void initData() {
        adapter = new DramaHomeAdapter();
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        EventBus eb = EventBus.getDefault();
        if (!eb.isRegistered(this)) {
            eb.register(this);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Every card gets 15dp below it and only position 0 gets 8dp above it, so the list starts
        // with a gap without adding extra space between cards.
        final int bottom = SizeUtils.dp2px(15);
        final int top = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view,
                    @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? top : 0, 0, bottom);
            }
        });

        // Only this source creates the player; every other source shows the list without playback.
        if (sourceType == SourceTypes.SourceTypeEnum.DRAMA_CDP) {
            // 列表内自动播放
            initPlayer();
        }
    }

    @Override
    public void onListLoaded(List<DramaCard> list) {
        super.onListLoaded(list);
        // Without a player no URLs are fetched, so other sources never reach onSourceLoaded.
        if (player == null) {
            return;
        }

        // One fetch per card for episode index 0; each result arrives in onSourceLoaded, which
        // retries attaching so a card becomes playable once its URL is cached.
        for (DramaCard drama : list) {
            // 获取播放地址，获取后尝试播放
            DramaManager.getInstance().fetchEpisodeUrl(drama.compilationsId, 0, this::onSourceLoaded);
        }
    }

    @Override
    public void onDataLoaded(List<DramaCard> dramaCard) {
        for (DramaCard drama : dramaCard) {
            // Every loaded card gets item type -2, one of the two types refreshItem treats as a
            // DramaCard when applying binge-watch changes.
            drama.setItemType(-2);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Created once and cached, so the visibility queries in the scroll handling run on the
        // same instance handed to the base class.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(activityRef.get());
        }

        return layoutManager;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Walks the data only while changes are pending; each applied change is removed from the
        // map, so repeated resumes do no extra work.
        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeStates.size() > 0) {
            CollectionUtils.forAllDo(adapter.getData(), this::refreshItem);
        }

        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onDestroy() {
        // 解注册
        EventBus eb = EventBus.getDefault();
        if (eb.isRegistered(this)) {
            eb.unregister(this);
        }

        if (player != null) {
            player.destroy();
        }
        super.onDestroy();
    }

    private void initPlayer() {
        player = new MyVideoView(activityRef.get());
        // The player is moved between card containers and removed on every release, so automatic
        // destruction on detach is turned off and onDestroy destroys it.
        player.setAutoDestroyOnDetachedFromWindow(false);
        player.setSupportHandPause(true);
        player.prepare();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NonNullAnnotation RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At rest the call passes false, which lets the current card be dropped if it is
                // no longer fully visible and another chosen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //  当列表滚动停止的时候，根据容器是否存在于滑动范围内决定是否播放
                    attachPlayerToVisibleItem(false);
                }
            }

            @Override
            public void onScrolled(@NonNull @NonNullAnnotation RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 当前有播放项，且播放窗口不为空
                if (playingPosition != -1 && videoContainer != null) {
                    // 播放项滑出上面或滑出下面
                    if (playingPosition < layoutManager.findFirstVisibleItemPosition() || playingPosition > layoutManager.findLastVisibleItemPosition()) {
                        // Releasing once the playing card leaves the visible range sets
                        // playingPosition to -1, which lets the following attach call search
                        // again.
                        releasePlayer();
                    }
                }

                // Runs on every scroll step, but with scrolling true it only attaches when nothing
                // is playing.
                attachPlayerToVisibleItem(true);
            }
        });
    }

    /**
     * 在滚动或者加载到播放地址的时候尝试播放可见的项
     *
     * @param scrolling 是否是在滚动
     */
    private synchronized void attachPlayerToVisibleItem(boolean scrolling) {
        // 无可用视图资源
        if (player == null || CollectionUtils.isEmpty(adapter.getData())) {
            return;
        }

        // 滚动中已有播放项时不切换
        if (scrolling && playingPosition >= 0) {
            return;
        }

        // 首项位置
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem < 0) {
            return;
        }
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // Stays true unless the current card is still in range, fully visible and already holds
        // the player; example: playing at 3, visible 2 to 5, container fully visible with a child,
        // so the search is skipped.
        boolean releasePlayer = true;

        // 当前有播放项 && 播放项在可播放范围内 && 播放窗口有效
        if (playingPosition >= firstVisibleItem && playingPosition <= lastVisibleItem && videoContainer != null) {
            // 播放窗口完全可见
            if (isContainerFullyVisible()) {
                // 子项数量大于0，说明播放器已在播放窗口中
                if (videoContainer.getChildCount() > 0) {
                    releasePlayer = false;
                }
            } else {
                // 播放窗口存在于界面，但没完全出现在可视范围内
                releasePlayer();
            }
        }

        // 需要重新查找播放容器
        if (releasePlayer) {
            // 找到可见范围内的播放项
            for (int i = firstVisibleItem; i<= lastVisibleItem; i++) {
                // A position without a bound holder yields a null container, and that card is
                // skipped.
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                //获取每一项的播放窗口
                videoContainer = viewHolder == null ? null : viewHolder.findView(R.id.fl_video_container);
                // 找到可用的播放容器后且完全出现在可视范围中，播放该容器的剧视频
                if (videoContainer != null && isContainerFullyVisible() && i < adapter.getData().size()) {
                    // 播放数据项
                    DramaCard drama = (DramaCard) adapter.getData().get(i);

                    // 当前位置跟播放器播放位置不一致时才设置播放
                    if (playingPosition != i) {
                        // Only a URL already cached by an earlier fetch can play; a card without
                        // one is skipped and the next visible card is tried.
                        String sourceUrl = DramaManager.getInstance().getCachedUrl(drama.compilationsId, 0);
                        if (TextUtils.isEmpty(sourceUrl)) {
                            // 该剧还未加载的话，遍历到下一个去
                            continue;
                        }

                        // The player is added to the container before its source is set; example:
                        // cards 2 and 3 fully visible, only 3 cached, so 3 plays.
                        playingPosition = i;
                        videoContainer.addView(player);
                        player.setSource(sourceUrl);
                        // 页面已暂停时不自动播放
                        if (isPaused) {
                            // The source still loads while the page is paused, and onResume later
                            // resumes the player.
                            player.pause();
                        }
                        // Only the first qualifying card in the visible range gets the player.
                        break;
                    }
                }
            }
        }
    }

    private boolean isContainerFullyVisible() {
        // getLocalVisibleRect fills the rect with the unclipped part in the view's own
        // coordinates; a 200px container with 30px clipped at the top gives top 30 and counts as
        // not fully visible.
        Rect rect = new Rect();
        //获取当前View的可视区域（包括嵌套的Parent).
        videoContainer.getLocalVisibleRect(rect);
        // 可见区域的顶部和底部都和容器一致，说明容器完全在可视范围内
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    /**
     * 释放当前播放项，并把播放器从播放容器中移除
     */
    private void releasePlayer() {
        // Cleared first so later attach calls treat no card as playing, even if the player or
        // container is already gone.
        playingPosition = -1;
        if (player != null) {
            player.release();
        }

        if (videoContainer != null) {
            // Removing the player frees it for the next container, because Android's addView
            // rejects a child that already has a parent.
            videoContainer.removeView(player);
            videoContainer = null;
        }
    }

    private void refreshItem(int index, MultiItem item) {
        // Only types 0 and -2 are cast to DramaCard; other item types are left untouched.
        switch (item.getItemType()) {
            case 0:
            case -2:
                applyBingeWatchState((DramaCard) item, index);
                break;
        }
    }

    private void applyBingeWatchState(DramaCard card, int index) {
        String compilationsId = card.compilationsId;
        // Each entry is used once; example: bingeStates holds id A as true and card A is at index
        // 4, so the card is set true, index 4 is redrawn and A is removed.
        if (bingeStates.containsKey(compilationsId)) {
            card.isBingeWatch = bingeStates.get(compilationsId);
            adapter.notifyItemChanged(index);
            bingeStates.remove(compilationsId);
        }
    }

    /**
     * 记录追剧和取消追剧的变化，页面恢复时刷新对应的项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchToggled(BingeWatchEvent event) {
        // Events are ignored once the page is finishing or when it has no source type.
        if (isFinishingOrDestroyed() || event == null || sourceType == null) {
            return;
        }

        if (!sourceType.match(event.sourceType)) {
            // 类型不相同的时候，不执行
            return;
        }

        // 同个剧用户来回的追剧、取消追剧来回点击，需要将它们的变化做个合并。
        if (!TextUtils.isEmpty(event.compilationsId)) {
            // Opposite taps on one drama cancel out; following then unfollowing id A adds and then
            // removes A, so the card is left as shown.
            if (bingeStates.containsKey(event.compilationsId)) {
                bingeStates.remove(event.compilationsId);
            } else {
                bingeStates.put(event.compilationsId, event.isBingeWatch);
            }
        }
    }

    private void onSourceLoaded(String url) {
        // 该剧还未加载的话，不更新
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Passing true only fills an empty slot and never moves the player off a card that is
        // already playing.
        attachPlayerToVisibleItem(true);
    }
}
