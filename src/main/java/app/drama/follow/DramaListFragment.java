/*
 * Shows a three-column grid of followed dramas fetched page by page from playlet/binge-watch-list.
 * Pull-to-refresh resets to page 1, and load-more advances the page. Each loadPage callback either
 * replaces the adapter's list or appends to it, then tells the refresh layout whether more pages
 * remain. BingeWatchEvent follow changes are tallied in toggledIds, and the next time the fragment
 * becomes visible a non-empty tally triggers one automatic refresh.
 */
package app.drama.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.video.feed.NewReleaseActivity;
import app.drama.source.SourceTypeEnums.SourceTypeEnum;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.ui.base.BaseLazyFragment;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import response.ChoicenessResponse;

import event.BingeWatchEvent;

import app.drama3.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧列表
 */
public class DramaListFragment extends BaseLazyFragment {
    /**
     * Next page to request. onRefresh resets it to 1 and onLoadMore increments it before loading,
     * while a failed load steps it back.
     */
    private int page = 1;
    /**
     * Items asked for per request; a response shorter than this is taken as the last page.
     */
    private int pageSize = 12;
    /**
     * Sent as the list filter and matched against incoming events. When it is ALL, the add button
     * opens the new-release screen for secondSource instead.
     */
    public SourceTypeEnum source;
    public SourceTypeEnum secondSource;
    private SmartRefreshLayoutHelper refreshLayout2;
    /**
     * Drama ids whose follow state changed since the last refresh. An id reported twice is
     * removed, so a follow followed by an unfollow leaves nothing to reload. Only the keys are
     * consulted.
     */
    private HashMap<String, Boolean> toggledIds = new HashMap<>();
    private HistoryAdapter adapter;

    /**
     * The "source" and "secondSource" keys must match the ones onCreateView reads back.
     */
    public static DramaListFragment newInstance(SourceTypeEnum source, SourceTypeEnum secondSource) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("source", source);
        arguments.putSerializable("secondSource", secondSource);

        DramaListFragment fragment = new DramaListFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.source = (SourceTypeEnum) getSerializableArg("source", SourceTypeEnum.class);
        this.secondSource = (SourceTypeEnum) getSerializableArg("secondSource", SourceTypeEnum.class);

        initRecyclerView();

        // Guarded so a repeated onCreateView does not register the same subscriber twice; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);

        // Reloads only if follow changes were recorded while the list was out of sight. Clearing
        // first means one batch of changes causes one reload.
        if (visible && toggledIds.size() > 0) {
            toggledIds.clear();

            if (refreshLayout2 != null) {
                refreshLayout2.autoRefresh();
            }
        }
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new HistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setSourceName("追剧列表");
        recyclerView.setAdapter(adapter);

        // The refresh layout drives both directions: refresh goes to onRefresh (page 1) and
        // load-more goes to onLoadMore. autoRefresh starts the first load.
        refreshLayout2 = (SmartRefreshLayoutHelper) findViewById(R.id.refreshLayout);
        refreshLayout2.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout2.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout2.setOnRefreshListener(this::onRefresh);
        refreshLayout2.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout2.autoRefresh();
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);

        // With drama verification on, the empty view has no add button; otherwise tapping it runs
        // scheduleNextPending.
        if (DramaManager.getInstance().isVerifyDramaEnabled()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), this::scheduleNextPending);
        }

        return emptyView;
    }

    private void scheduleNextPending() {
        // 点击埋点: 添加剧场
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas").send();

        NewReleaseActivity.launchActivity(
                getActivity(),
                this.source == SourceTypeEnum.ALL ? this.secondSource : this.source);
    }

    private void onRefresh(RefreshLayout refreshLayout2) {
        this.page = 1;
        loadPage(this.page);
    }

    private void onLoadMore(RefreshLayout refreshLayout2) {
        this.page++;
        loadPage(this.page);
    }

    /**
     * The parameter shadows the field, so the callback compares against the page this request
     * asked for, not the field's current value.
     */
    private void loadPage(int page) {
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getLoginService(), "playlet/binge-watch-list")
                .addParam("source", this.source.getTypeStr())
                .addParam("pn", page)
                .addParam("ps", this.pageSize)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {

                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse response) {
                        // Late answers after destruction are dropped so no view is touched.
                        if (isFragmentDestory()) return;

                        if (response == null) {
                            // A null body ends the load and is treated as having no more data.
                            refreshLayout2.setLoadResult(true, true);
                        } else {
                            // Page 1 replaces the list, so a refresh also drops old rows. Later
                            // pages append only when non-empty.
                            if (page == 1) {
                                adapter.setList(response.items);
                            } else if (CollectionUtils.isNotEmpty(response.items)) {
                                adapter.addData(response.items);
                            }
                            // With pageSize 12, a page of 12 items keeps load-more available,
                            // while 7 or 0 items mark the end.
                            refreshLayout2.setLoadResult(true, CollectionUtils.isEmpty(response.items) || response.items.size() < pageSize);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage, JSONObject extResponse) {
                        if (isFragmentDestory()) return;

                        // Undoes onLoadMore's increment so the next load-more asks for the same
                        // page again. After a failed refresh, page drops to 0 and the next
                        // load-more asks for 1.
                        DramaListFragment.this.page--;
                        refreshLayout2.setLoadResult(false, false);
                    }
                });
    }

    /**
     * 收到追剧变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaFollowChanged(BingeWatchEvent event) {
        if (isFragmentDestory() || event == null || this.source == null) {
            return;
        }

        // Only events for this list's source that carry a drama id count, and a second event for
        // the same id cancels the first.
        if (this.source.match(event.sourceType)
                && !TextUtils.isEmpty(event.dramaId)) {

            if (toggledIds.containsKey(event.dramaId)) {
                toggledIds.remove(event.dramaId);
            } else {
                toggledIds.put(event.dramaId, event.followed);
            }
        }
    }

}
