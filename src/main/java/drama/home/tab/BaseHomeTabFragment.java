/*
 * Shows one home tab as a paged list of drama cards, built by a request that subclasses supply and
 * fed into DramaHomeAdapter. The new-drama tab gets a single-column list with inline video, and
 * other tabs get a three-column grid. onCreateView reads the arguments, sets up the layout and
 * adapter, then loads page 1, and footer load-more requests the following pages. Binge-watch
 * events are buffered in bingeWatchMap and applied when the tab becomes visible. In the new-drama
 * tab, one shared MyVideoView moves between item containers as scrolling and loading call
 * updateVideoPlayback and releaseVideo.
 */
package drama.home.tab;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.widget.refresh.SmartRefreshLayoutHelper;
import app.drama.source.SourceTypeEnums.SourceTypeEnum;
import app.drama.model.ClassifyOption;
import app.drama.model.DramaCard;
import app.drama.guide.AlnoRiaPopupActivity;
import app.drama.guide.RecommendGuideActivity;

import java.util.HashMap;

import app.ui.base.BaseLazyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import event.AppBarOffsetEvent;
import app.config3.RequestService;
import app.config3.ResponseCallbackUtils;
import item.MultiItem;
import event.BingeWatchEvent;
import app.drama3.DramaManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.NetworkRequestBuilder;
import response.ChoicenessResponse;

public abstract class BaseHomeTabFragment extends BaseLazyFragment {

    /**
     * ClassifyTabFragment.newInstance writes its arguments under these same literal keys, so the
     * two must change together.
     */
    private static final String KEY_CLASSIFY = "classify";
    private static final String KEY_SOURCE = "source";

    /**
     * Sent by subclasses as the page size; a response shorter than this ends load-more.
     */
    public int pageSize = 12;
    /**
     * One-based page number: reset to 1 by loadFirstPage, increased before each load-more and
     * decreased again on failure.
     */
    public int page;

    public ClassifyOption classify;
    public SourceTypeEnum sourceType;

    public DramaHomeAdapter adapter;

    private SmartRefreshLayoutHelper refreshLayout;
    private RecyclerView recyclerView;

    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Written only by checkVideoVisibility, which recomputes both on each call.
     */
    private int firstVisiblePosition;
    private int lastVisiblePosition;

    /**
     * Container of the item last tried or used for the player; null forces updateVideoPlayback to
     * search the visible items again.
     */
    private FrameLayout videoContainer;
    public MyVideoView videoView;

    /**
     * Pending binge-watch states keyed by compilationsId, filled by onBingeWatchChanged and used
     * up by applyBingeWatchState.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    /**
     * Adapter position whose container holds videoView, or -1 when nothing is attached.
     */
    private int playingPosition = -1;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            classify = getSerializableArg(KEY_CLASSIFY, ClassifyOption.class);
            sourceType = getSerializableArg(KEY_SOURCE, SourceTypeEnum.class);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-down refresh is off, so data arrives only through loadFirstPage and the footer's
        // load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener(this::onRefreshLoadMore);

        recyclerView = findViewById(R.id.recyclerView);
        final int topOffset = SizeUtils.dp2px(8);

        if (isNewDramaTab()) {
            final int bottomOffset = SizeUtils.dp2px(15);

            // The video code casts the layout manager to LinearLayoutManager, which holds only in
            // this branch.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Only the first row gets top spacing, and every row gets bottom spacing.
                    outRect.set(0, (position == 0) ? topOffset : 0, 0, bottomOffset);
                }
            });

            // 播放引擎
            initVideoPlayer();

        } else {
            final int bottomOffset = SizeUtils.dp2px(20);
            final int leftOffset = SizeUtils.dp2px(8);

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This runs during layout, after adapter is assigned below. Type -1 is the
                    // empty placeholder row built in loadPage, so it spans all three columns, and
                    // every other item takes one column.
                    int itemViewType = adapter.getItemViewType(position);
                    return itemViewType != -1 ? 1 : 3;
                }
            });
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // The column comes from position % 3: column 0 gets no left gap and columns 1
                    // and 2 get 8dp, while positions 0–2 form the first row and get the top
                    // offset. Example: position 4 is column 1 of row two, so it gets left 8dp and
                    // top 0.
                    outRect.set((position % 3 == 0) ? 0 : leftOffset, (position < 3) ? topOffset : 0, 0, bottomOffset);
                }
            });
        }

        recyclerView.setAdapter(adapter = new DramaHomeAdapter());

        // The choiceness tab also shows the latest-watch, recommend and hot sections.
        if (isChoicenessTab()) {
            //是精选Tab，设置显示最近观看，推荐列表部分
            adapter.setShowLatestWatch(true);
            adapter.setShowRecommend(true);
            adapter.setShowHot(true);
        }

        // The label passed to the adapter depends on the tab kind, with choiceness checked first.
        String pageSource;
        if (isChoicenessTab()) {
            pageSource = "分类-精选";
        } else if (isNewDramaTab()) {
            pageSource = "分类-新剧上线";
        } else {
            pageSource = "分类-其他";
        }
        adapter.setPageSource(pageSource);

        // The adapter must exist before this call, because onSuccess writes into it.
        loadFirstPage();

        // 注册追看状态变化通知接收器
        if (isNewDramaTab() || isChoicenessTab()) {
            // initVideoPlayer may already have registered the new-drama tab, and EventBus rejects
            // a second registration of the same subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        // 注册activity lifecycle callback
        if (isChoicenessTab()) {
            // When either guide activity is destroyed, the choiceness tab drops its pending
            // binge-watch states and reloads page 1.
            lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    super.onActivityDestroyed(activity);
                    final String name = activity.getLocalClassName();
                    if (AlnoRiaPopupActivity.class.getName().equals(name) || RecommendGuideActivity.class.getName().equals(name)) {
                        if (isChoicenessTab()) {
                            bingeWatchMap.clear();
                            loadFirstPage();
                        }
                    }
                }
            };
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    @Override
    public void onDestroy() {
        // The callback is registered on the whole app, so it is removed here to stop it reaching a
        // destroyed fragment.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // 取消事件订阅
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        // The player was created with auto-destroy on detach turned off, so it must be destroyed
        // here.
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);

        // 恢复追看状态
        if (isVisibleToUser && !this.isFragmentDestory() && adapter != null && CollectionUtils.isNotEmpty(adapter.getData())
                && bingeWatchMap.size() > 0) {
            if (isNewDramaTab()) {
                // 新剧上线
                CollectionUtils.forAllDo(adapter.getData(), (index, element) -> restoreBingeWatchItem(index, element));
            } else if (isChoicenessTab()) {
                // 精选
                MultiItem item = adapter.getData().get(0);
                if (item.getItemType() == 0
                        || item.getItemType() == -2) {
                    applyBingeWatchState((DramaCard) item, 0);
                }
            }
        }

        if (videoView != null) {
            // 控制播放器状态
            if (isVisibleToUser){
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // 不保存子Fragment状态
        outState.putParcelable("android:support:fragments", null);
    }

    private void onRefreshLoadMore(RefreshLayout refreshLayout) {
        // Increasing page before the request lets onFailure undo it, so that page is retried.
        page++;
        loadPage(page);
    }

    /**
     * onSuccess uses the page field rather than this parameter to choose between replacing and
     * appending; the callers here always pass that field.
     */
    public void loadPage(int page) {
        createRequest(page).execute(new RequestService.RequestCallback<ChoicenessResponse>() {
            @Override
            public Class<ChoicenessResponse> getClazz() {
                return ChoicenessResponse.class;
            }

            @Override
            public void onSuccess(ChoicenessResponse result) {
                // A response can arrive after the fragment is destroyed, and is then ignored.
                if (isFragmentDestory()) {
                    return;
                }

                if (result != null && CollectionUtils.isNotEmpty(result.items)) {
                    if (isNewDramaTab()) {
                        // 新剧上线
                        for (DramaCard card : result.items) {
                            // Type -2 marks new-drama cards, which applyBingeWatchState treats as
                            // DramaCard. When a player exists, episode 0's URL is fetched for each
                            // card. A non-empty result triggers a scroll-only playback check,
                            // which later finds the URL through getCachedUrl.
                            card.setItemType(-2);

                            // 需要处理新剧上线tab下视频播放
                            if (videoView != null) {
                                DramaManager.getInstance().fetchEpisodeUrl(card.compilationsId, 0, (url) -> {
                                    if (TextUtils.isEmpty(url)) {
                                        return;
                                    }

                                    updateVideoPlayback(true);
                                });
                            }
                        }
                    }

                    // Page 1 replaces the list, which also clears any placeholder; later pages
                    // append.
                    if (page == 1) {
                        adapter.setList(result.items);
                    } else {
                        adapter.addData(result.items);
                    }
                } else {
                    // 加载第一页时如果没有内容显示，则显示空视图
                    if (page == 1) {
                        // A lambda MultiItem of type -1 serves as the empty-view row, spanning the
                        // full grid width.
                        adapter.setList(CollectionUtils.newArrayList(new MultiItem[]{() -> -1}));
                    }
                }
                // Load-more ends when the response is null, empty or shorter than pageSize.
                // Example: with pageSize 12, a page of 7 items disables the footer.
                refreshLayout.setLoadResult(true,
                        result == null || CollectionUtils.isEmpty(result.items) || result.items.size() < pageSize);
            }

            @Override
            public void onFailure(int code, String message, JSONObject response) {
                if (isFragmentDestory()) {
                    return;
                }

                // Steps back so the next load-more asks for the same page. If page 1 fails, page
                // becomes 0 and the next load-more requests page 1 again.
                BaseHomeTabFragment.this.page--;
                refreshLayout.setLoadResult(false, false);
            }

            // The remaining callback hooks all defer to ResponseCallbackUtils.
            @Override
            public void onError(int code, String message) {
                ResponseCallbackUtils.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResponseCallbackUtils.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResponseCallbackUtils.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseCallbackUtils.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseCallbackUtils.onResponse(this, response);
            }

            @Override
            public String getTag() {
                return ResponseCallbackUtils.getTag(this);
            }

            @Override
            public String getName() {
                return ResponseCallbackUtils.getName(this);
            }
        });
    }

    private void loadFirstPage() {
        // The guide-activity callback can call this after the fragment is destroyed.
        if (isFragmentDestory()) {
            return;
        }
        this.page = 1;
        loadPage(page);
    }

    /**
     * Subclasses choose the tab kind. These two flags decide the layout, video, adapter sections
     * and event subscriptions.
     */
    public abstract boolean isNewDramaTab();

    public abstract boolean isChoicenessTab();

    /**
     * Builds the request for the given one-based page, using pageSize, classify and sourceType.
     */
    public abstract NetworkRequestBuilder createRequest(int page);

    /**
     * Events for other source types are ignored through sourceType.match. A second event for an id
     * removes the entry instead of storing the new value. So a toggle and a toggle-back before the
     * tab is shown cancel out, and the card keeps its original state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchChanged(BingeWatchEvent event) {
        if (isFragmentDestory() || null == event) {
            return;
        }

        if ((isNewDramaTab() || isChoicenessTab()) && sourceType.match(event.type)) {
            if (TextUtils.isEmpty(event.compilationsId)) {
                return;
            }

            // 接收到通知时，取反
            if (bingeWatchMap.containsKey(event.compilationsId)) {
                bingeWatchMap.remove(event.compilationsId);
            } else {
                bingeWatchMap.put(event.compilationsId, event.isBingeWatch);
            }
        }
    }

    private void initVideoPlayer() {
        // One player is created and moved between items, so init runs only once.
        videoView = new MyVideoView(getActivity());
        // Auto-destroy stays off so the player survives being removed from a recycled item's
        // container.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.init();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops, a full check runs and can move the player to another item.
                // During scrolling, updates run only if nothing is playing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 检查播放器是否要播放
                    updateVideoPlayback(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkVideoVisibility();
                updateVideoPlayback(true);
            }
        });

        // 注册事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(AppBarOffsetEvent event){
        if (event == null) {
            return;
        }
        if (videoView == null) {
            return;
        }

        checkVideoVisibility();
        if (playingPosition < 0) {
            updateVideoPlayback(false);
        }
    }

    private void checkVideoVisibility() {
        // This is reached only when videoView exists, which means the linear new-drama list. It
        // releases the player once its item leaves the visible range.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        if (playingPosition != -1 && videoContainer != null) {
            if (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition) {
                releaseVideo();
            }
        }
    }

    private boolean isVideoContainerFullyVisible() {
        Rect rect = new Rect();
        videoContainer.getLocalVisibleRect(rect);
        String.format("top: %d, bottom: %d, height: %d, diff:%d",
                rect.top, rect.bottom, videoContainer.getHeight(), rect.bottom -rect.top);
        // The container counts as fully visible only when its visible rect covers its whole
        // height. Example: a 200px container clipped by 50px at the top has top 50, so the result
        // is false.
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    /**
     * 根据条件更新播放
     *
     * @param isScrollOnly 为true时，已有视频在播放则不更新
     */
    public synchronized void updateVideoPlayback(boolean isScrollOnly) {
        // The adapter must be set and hold data; otherwise there is nothing to attach the player
        // to.
        if (videoView == null || CollectionUtils.isEmpty(adapter.getData())) {
            return;
        }
        // Scroll-only callers do nothing while an item is already playing.
        if (isScrollOnly && playingPosition >=0) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition < 0) {
            return;
        }
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        // A search is needed when the playing item has left the visible range or there is no
        // container. If the item is still in range, a fully visible container needs a search only
        // when it has lost the player. A clipped container releases the player first.
        boolean needsUpdate = playingPosition < firstPosition
                || playingPosition > lastPosition
                || videoContainer == null;

        // 检查播放的视频是否完全可见，如果不可见，切换播放
        if (!needsUpdate) {
            if (isVideoContainerFullyVisible()) {
                needsUpdate = videoContainer.getChildCount() == 0;
            } else {
                releaseVideo();
                needsUpdate = true;
            }
        }

        if (needsUpdate) {
            // Visible positions are scanned in order, and the player attaches to the first fully
            // visible container whose card has a cached URL. If no card qualifies, videoContainer
            // keeps the last container looked at, or null.
            for (int i = firstPosition; i <= lastPosition; i++) {
                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                videoContainer = holder == null ? null : holder.findView(R.id.fl_video_container);

                // The index check skips positions beyond the data list, such as the footer.
                if (videoContainer != null && isVideoContainerFullyVisible() && i < adapter.getData().size()) {
                    DramaCard card = (DramaCard) adapter.getData().get(i);
                    // The item that already holds the player is skipped.
                    if (playingPosition != i) {
                        // 尝试取本地已缓存的剧集视频，确保视频已经请求并准备好
                        String url = DramaManager.getInstance().getCachedUrl(card.compilationsId, 0);
                        if (!TextUtils.isEmpty(url)) {
                            playingPosition = i;

                            videoContainer.addView(videoView);
                            videoView.setSource(url);
                            if (visible) {
                                videoView.pause();
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    private void releaseVideo() {
        // Resets the position, releases the player, then detaches it and clears the container so
        // the next update searches again.
        playingPosition = -1;
        if (videoView != null) {
            videoView.release();
        }

        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    private void restoreBingeWatchItem(int index, MultiItem item) {
        // Only types 0 and -2 are treated as DramaCard with a binge-watch state.
        if (item.getItemType() == 0
                || item.getItemType() == -2) {
            applyBingeWatchState((DramaCard) item, index);
        }
    }

    private void applyBingeWatchState(DramaCard card, int index) {
        String compilationsId = card.compilationsId;
        if (bingeWatchMap.containsKey(compilationsId)) {
            // The entry is removed after use, so each buffered state is applied once, and
            // notifyItemChanged redraws the item.
            card.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(index);
            bingeWatchMap.remove(compilationsId);
        }
    }
}
