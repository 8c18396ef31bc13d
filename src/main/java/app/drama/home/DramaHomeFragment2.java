/*
 * Builds a paged three-column grid of dramas for a source chosen by the subclass, together with a
 * watch-history strip and a follow shortcut. onCreateView reads the optional dramaIds and then
 * sets up the history view and the grid. The grid's auto refresh calls reloadFirstPage, and
 * pulling up calls loadNextPage. Both go through loadDramaPage, which queries either the
 * playlet-query endpoint for the given ids or the paged choiceness endpoint, then fills or appends
 * to the adapter and reports the outcome to the refresh layout. currentPage is shared by these
 * paths and is rolled back on failure, so the same page is requested again.
 */
package app.drama.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.source.DramaSource;
import app.drama.follow.DramaFollowListActivity;
import drama.home.tab.DramaHomeAdapter;
import app.main.drama.module.widget.DramaHistoryView;
import app.banner.LatestDramaHistoryView;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;
import item.MultiItem;
import app.ui.base.BaseLazyFragment;
import app.drama3.DramaManager;
import app.util.NetworkRequestBuilder;
import app.config3.RequestService;
import app.config3.ResponseCallbackUtils;
import app.config3.ServiceLocator;
import response.ChoicenessResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.annotation.NonNullAnnotation;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaHomeFragment2 extends BaseLazyFragment {
    private SmartRefreshLayoutHelper refreshLayout;

    private DramaHomeAdapter adapter;
    private DramaHistoryView historyView;
    /**
     * Last page number requested: a refresh sets it to 1, each load-more advances it before the
     * request, and a failed request lowers it by one.
     */
    private int currentPage;

    /**
     * Trimmed value of the "dramaIds" argument, or "" when there is no argument; a non-empty value
     * switches loadDramaPage to the id query.
     */
    private String dramaIds;

    /**
     * Sent as ps and compared with the size of the result to decide whether another page may
     * exist.
     */
    private int pageSize = 12;

    public abstract DramaSource.SourceTypeEnum getSourceType();


    // 刷新观看历史
    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }


    // 加载短剧分页
    private void loadDramaPage(int pageNo) {
        // An empty value means no ids were passed, so the paged choiceness feed is used.
        boolean isSpecifiedIds = !TextUtils.isEmpty(dramaIds);

        // The id query sends only compilationsIds, without ps or pn, so every page number produces
        // the same request; the feed query sends classifyId -1, the source's type string, pageSize
        // and pageNo.
        NetworkRequestBuilder request = isSpecifiedIds ? NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/playlet-query")
                .addParam("compilationsIds", dramaIds)
                : NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-1")
                .addParam("source", getSourceType().getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pageNo);

        // The adapter gets a label naming which of the two feeds filled it.
        adapter.setPageSource(isSpecifiedIds ? "审核首页-指定短剧" : "审核首页-精选");

        request.execute(new RequestService.RequestCallback<ChoicenessResponse>() {
            @Override
            public Class<ChoicenessResponse> getClazz() {
                return ChoicenessResponse.class;
            }

            @Override
            public void onSuccess(ChoicenessResponse response) {
                // Results that arrive after the fragment is gone are dropped, so no destroyed
                // views are touched.
                if (isFragmentDestory()) {
                    return;
                }
                // 成功获取到数据
                boolean isResultEmpty = response == null || CollectionUtils.isEmpty(response.items);

                // 加载出数据 填充到RecycleView上
                if (!isResultEmpty) {
                    // Page 1 replaces the whole list, for example after pull-to-refresh; later
                    // pages append.
                    if (pageNo == 1) {
                        adapter.setList(response.items);
                    } else {
                        adapter.addData(response.items);
                    }
                }
                // 第一页，查不到数据 填充一个空布局
                else {
                    // An empty later page leaves the loaded items unchanged; on page 1 the list is
                    // replaced by one item whose lambda returns -1, the value getSpanSize treats
                    // as a full-width row.
                    if (pageNo == 1) {
                        // 填充空布局
                        adapter.setList(CollectionUtils.newArrayList(new MultiItem[]{()
                                -> -1}));
                    }
                }

                // 分页功能
                if (isSpecifiedIds) {
                    // The id query is not paged, so its single response is always reported with
                    // true as the second argument.
                    refreshLayout.setLoadResult(true, true);
                } else {
                    // The second argument is true when the page was empty or short: with pageSize
                    // 12, a response of 7 items gives true, while 12 items gives false and allows
                    // another load-more.
                    refreshLayout.setLoadResult(true, isResultEmpty ? true : response.items.size() < pageSize);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg, JSONObject errResponse) {
                if (isFragmentDestory()) {
                    return;
                }
                // 加载失败时回退页码
                currentPage--;
                // Together with the decrement above, a failed load-more of page 2 leaves
                // currentPage at 1, so the next pull asks for page 2 again.
                refreshLayout.setLoadResult(false, false);
            }

            @Override
            public void onError(int code, String message) {
                // The remaining callbacks all delegate to ResponseCallbackUtils, passing this
                // callback.
                ResponseCallbackUtils.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResponseCallbackUtils.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResponseCallbackUtils.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseCallbackUtils.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                ResponseCallbackUtils.onResponse(this, object);
            }

            @Override
            public String getRequestTag() {
                return ResponseCallbackUtils.requestTag(this);
            }

            @Override
            public String getRequestKey() {
                return ResponseCallbackUtils.requestDesc(this);
            }
        });
    }

    private void reloadFirstPage(RefreshLayout layout) {
        // The counter is reset before the request, so the load-more after a refresh continues from
        // page 2.
        currentPage = 1;
        loadDramaPage(1);
    }

    private void loadNextPage(RefreshLayout layout) {
        // Pre-increment: with currentPage at 3 this stores 4 and requests page 4 before any
        // response arrives.
        loadDramaPage(++currentPage);
    }


    // 历史记录
    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // Posted so the history load runs on a later turn of the main thread rather than inside
        // onCreateView.
        historyView.post(new Runnable() {
            @Override
            public void run() {

                refreshHistory();
            }
        });
        // Binding to the view lifecycle owner ties the history view to the fragment's view rather
        // than to the fragment object.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }


    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // 20 dp gap below every cell.
        int padding16 = SizeUtils.dp2px(20);
        int padding8 = SizeUtils.dp2px(8);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 空布局占满一行（即3列）
                if (adapter.getItemViewType(position) == -1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        int top15 = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // Example: position 0 gets left 0 and top 8 dp; position 4 (second column, second
                // row) gets left 8 dp and top 0; every cell gets a 20 dp bottom and no right
                // offset.
                int pos = parent.getChildAdapterPosition(view);
                int left = (pos % 3 == 0) ? 0 : padding8;
                int top = (pos < 3) ? top15 : 0;
                outRect.set(left, top, 0, padding16);
            }
        });

        // The adapter must exist before the autoRefresh below starts loadDramaPage, which writes
        // to it.
        recyclerView.setAdapter(adapter = new DramaHomeAdapter());

        refreshLayout = findViewById(R.id.refreshLayout);
        // 下拉刷新动画转圈的风格样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pulling down restarts from page 1, and pulling up asks for the next page.
        refreshLayout.setOnRefreshListener(layout -> {
            reloadFirstPage(layout);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            loadNextPage(layout);
        });

        // 首次自动刷新
        refreshLayout.autoRefresh();
    }


    private void onFollowClick() {
        DramaFollowListActivity.start(getActivity(), getSourceType());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Read first because the refresh started by initRecyclerView picks its endpoint from
        // dramaIds.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";

        initHistoryView();

        initRecyclerView();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
    }



    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The DramaManager auto-play flag is cleared before the latest drama is shown, so the
        // popup appears once each time the flag is set, not on every visibility change.
        if (visible && DramaManager.getInstance().isAutoPlayEnabled()) {
            DramaManager.getInstance().setAutoPlayEnabled(false);
            // 展示最近观看的短剧
            LatestDramaHistoryView view = findViewById(R.id.view_latest_drama_history);
            view.showLatestDrama(getSourceType());
        }
    }


    @Override
    public int getContentLayoutId() {
        // The layout must hold view_history, recyclerView, refreshLayout, tv_follow and
        // view_latest_drama_history, all looked up by id above.
        return R.layout.fragment_drama_home_4_verify;
    }
}
