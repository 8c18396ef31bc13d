/*
 * Shows a ranked three-column grid of drama cards and loads it page by page from the
 * "playlet2/choiceness" endpoint, driven by a pull-to-refresh layout. initContent builds the
 * adapter first, then the grid that reads it, then the refresh layout, whose autoRefresh starts
 * the first load. Refresh resets page to 1 and load-more increments it, and both call loadPage
 * with that number. On success, loadPage marks every seventh overall item as a full-width card and
 * either replaces or appends the list. An empty first page shows a single placeholder item
 * instead.
 */
package app.video.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import drama.search.ui.DramaSearchActivity;
import app.drama.model.DramaCard;
import app.drama.source.SourceTypeEnums.SourceTypeEnum;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;

import org.json.JSONObject;

import java.util.Collections;

import app.ui.base.BaseToolbarActivity;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import item.MultiItem;

import response.ChoicenessResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * 热播必看
 */
public class HotRankingActivity extends BaseToolbarActivity {

    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;
    private SmartRefreshLayoutHelper refreshLayout;

    /**
     * Last page number requested, 1-based. Refresh resets it, load-more raises it and a failed
     * request lowers it again, so the next load-more asks for the same page.
     */
    public int page = 1;
    private SourceTypeEnum sourceType;

    /**
     * Stores the source type under the "source" extra, which initContent reads back and later
     * sends with each request and the search launch.
     */
    public static void launch(Context context, SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, HotRankingActivity.class);
        intent.putExtra("source", sourceType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // sourceType must be set before the first load, because loadPage dereferences it for the
        // "source" parameter.
        sourceType = getSerializableIntentExtra("source", SourceTypeEnum.class);
        setToolbarMenuListener(this::onMenuSearch, R.menu.menu_drama_list_search);

        // Order matters: the recycler view and its span lookup read the adapter field, and
        // autoRefresh in initRefreshLayout triggers a load that fills that adapter.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();

        QfqStatistics.create("navigation_function").params("function", "热播必看").send();
    }

    /**
     * Consumes only the search item, returning true, and lets any other menu item fall through by
     * returning false.
     */
    private boolean onMenuSearch(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.launchWithoutDrama(activityRef.get(), sourceType);

            QfqStatistics.create("drama_hot_ranking_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void initAdapter() {
        adapter = new HotRankingAdapter("热播必看榜Activity");
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        int outSpace = SizeUtils.dp2px(10);
        int inSpace = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // Positions 0 to 2 form the first grid row and get a 10dp top gap; every later
                // item gets 20dp.
                outRect.top = parent.getChildAdapterPosition(view) < 3 ? outSpace : inSpace;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                // The empty placeholder (-1) and the large card (1) fill all three columns;
                // ordinary cards (0) take one column each.
                return (itemType == -1 || itemType == 1) ? 3 : 1;
            }
        });
        return layoutManager;
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts a refresh at once, which calls onRefresh and so loads page 1.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPage(page);
    }

    private void loadPage(int page) {
        int curPageSize;
        // The first page asks for 13 items. Later pages ask for whatever is left up to 100 items
        // in the adapter; for example, after a 13-item first page the second request asks for 87.
        if (page == 1) {
            curPageSize = 13;
        } else {
            int count = adapter.getItemCount();
            curPageSize = 100 - count;
        }
        // Copied into a final local so the anonymous callback can compare the returned size with
        // the requested size.
        final int finalPageSize = curPageSize;

        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet2/choiceness")
                .addParam("classifyId", -1)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", finalPageSize)
                .addParam("pn", page)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {

                    @Override
                    public void onSuccess(ChoicenessResponse response) {
                        // Drops the result once the activity is destroyed so the adapter and
                        // refresh layout are not touched.
                        if (isAlreadyFinishing(HotRankingActivity.this)) {
                            return;
                        }

                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            // Marking runs before addData, so markMaxItem sees the adapter count
                            // from before these items are appended.
                            CollectionUtils.forAllDo(response.items, (index, item) -> markMaxItem(page, index, item));

                            if (page == 1) {
                                adapter.setList(response.items);
                            } else {
                                adapter.addData(response.items);
                            }
                        } else if (page == 1) {
                            // Only a failed-empty first page shows the placeholder; an empty later
                            // page leaves the current list unchanged. The lambda's item type -1
                            // maps to the adapter's empty-view layout.
                            adapter.setList(Collections.singletonList((MultiItem) () -> -1));
                        }
                        // The second argument is true when the response is null or empty, or is
                        // shorter than requested, for example 10 items for a request of 13.
                        getRefreshLayout(HotRankingActivity.this).setLoadResult(true, response == null || CollectionUtils.isEmpty(response.items) || response.items.size() < finalPageSize);
                    }

                    // every 7th item in the whole list is shown as a large card
                    private void markMaxItem(int page, int index, DramaCard item) {
                        // Position is 1-based across the whole list. On page 1, index 6 gives 7,
                        // which becomes large. With 13 items already shown, index 0 gives 14,
                        // which also becomes large.
                        int itemPosition = (page == 1 ? 0 : adapter.getItemCount()) + index + 1;
                        if (itemPosition % 7 == 0) {
                            item.setItemType(1);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        // Skips the page rollback and refresh-layout update once the activity is
                        // destroyed.
                        if (isAlreadyDestroyed(HotRankingActivity.this)) {
                            return;
                        }
                        HotRankingActivity.this.page--;
                        getRefreshLayout(HotRankingActivity.this).setLoadResult(false, false);
                    }

                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }
                });
    }

    /**
     * Static accessor that lets the anonymous callback reach the private refreshLayout.
     */
    public static SmartRefreshLayoutHelper getRefreshLayout(HotRankingActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Returns the same check as isAlreadyDestroyed: both delegate to isActivityDestroyed.
     */
    public static boolean isAlreadyFinishing(HotRankingActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static boolean isAlreadyDestroyed(HotRankingActivity activity) {
        return activity.isActivityDestroyed();
    }
}
