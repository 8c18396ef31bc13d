/*
 * Builds a drama home screen only after a theatre config fetch calls back. handleTheatricalInfo
 * then stores the optional theatre id and runs initViews, which sets up the history strip, the
 * three-column drama list and a five-column genre tab grid, and loads the first genre. Tab clicks
 * track selectedTabIndex and reload the list with the tapped tab's code. The list's data callback
 * does one of three things: it shows the empty view, records the first drama id that the follow
 * shortcut needs, or, when the callback type is 2 and a theatre id exists, splices a synthetic
 * entry item into the incoming page.
 */
package drama.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.drama.hot.HotListActivity;
import app.drama.search2.SearchActivity;
import drama.history.view.DramaRequestListView;
import app.content.follow.FollowDramaLauncher;
import app.banner.LatestDramaHistoryView;
import app.main.drama.module.widget.DramaHistoryView;
import app.drama.source.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseLazyFragment;

import bean.TabItem;

import model.DramaItem;

import app.launch.UrlBuilder;

import app.util.ToastHelper;

import app.config3.ServiceLocator;

import app.drama.DramaManager;

import repository.DramaRepository;

import annotations.NotNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧首页
 */
public class DramaHomeFragment2 extends BaseLazyFragment {

    /***************************************************************************
     * 变量、View等
     ***************************************************************************/
    /**
     * 剧目播放历史
     */
    private DramaHistoryView historyView;

    /***************************************************************************
     * 分类数据
     ***************************************************************************/
    private List<TabItem> tabs = new ArrayList<>();
    /**
     * Index into tabs of the highlighted tab; the click handler reads tabs.get(selectedTabIndex),
     * so it must stay within the list's range, and initTabs resets it to 0 after rebuilding tabs.
     */
    private int selectedTabIndex = 0;

    /**
     * 剧目列表View
     */
    private DramaRequestListView dramaListView;
    /**
     * Id of the first item from the latest type-1 data callback; it stays null until that callback
     * arrives, and openFollowDrama refuses to launch while it is empty.
     */
    private String dramaId;

    /***************************************************************************
     * 暂无数据View
     ***************************************************************************/
    private View emptyView;

    /***************************************************************************
     * 剧场ID
     ***************************************************************************/
    private String theatricalId = null;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    /**
     * No views are looked up here; historyView, dramaListView and emptyView stay null until the
     * fetch callback reaches handleTheatricalInfo and initViews.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取剧场配置，完成后初始化页面
        DramaManager.getInstance().fetchFreeVideoControl(this::handleTheatricalInfo);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // 刷新最新观看剧目
        if (isVisible) {
            // The pending flag is cleared before refreshing, so later visibility changes do not
            // reload the latest drama again until something sets the flag anew.
            if (DramaRepository.getInstance().isPendingRefresh()) {
                DramaRepository.getInstance().setPendingRefresh(false);
                //刷新播放记录
                LatestDramaHistoryView view = findViewById(R.id.view_latest_drama_history);
                view.showLatestDrama(getSourceType());
            }
        }
    }

    /***************************************************************************
     * 初始化
     ***************************************************************************/

    private void initViews() {
        historyView = findViewById(R.id.view_history);
        historyView.loadHistory(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());

        // Must run before initTabs, because initTabs ends by calling dramaListView.loadGenre,
        // which needs the list view already assigned and its data listener attached.
        initDramaList();

        initTabs();

        //新剧热播
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), this::openAlnoRia);
        //关注的剧目
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), this::openFollowDrama);
        //搜索
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), this::openSearch);
        //领红包群
        if (ServiceLocator.getSdkInfo().isRedPacketEnabled()) {
            // The red packet tab is only made visible and clickable when the SDK flag is on;
            // otherwise it keeps whatever visibility the layout gives it.
            TextView tvTabRedPacketGroup = findViewById(R.id.tv_tab_red_packet_group);
            tvTabRedPacketGroup.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(tvTabRedPacketGroup, this::openRedPacketGroup);
        }

    }

    private void openAlnoRia() {
        startActivity(new Intent(getApplicationContext(), HotListActivity.class));
    }

    private void openFollowDrama() {
        // dramaId is only filled by the first non-empty type-1 data callback, so taps before that
        // show a loading toast instead of opening the follow screen.
        if (TextUtils.isEmpty(dramaId)) {
            ToastHelper.show("数据加载中,请稍后点击");
        } else {
            FollowDramaLauncher.start(getActivity(), getSourceType(), dramaId);
        }
    }

    private void openSearch() {
        this.startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    private void openRedPacketGroup() {
        ServiceLocator.ensureInit();
        // ensureInit is called first so the launch delegate is ready; the chat path is appended
        // directly to its base URL.
        final String groupChatUrl = ServiceLocator.getLaunchDelegate().getBaseUrl() + "luckygroup/chat/list2";
        ServiceLocator.getLaunchDelegate().openUrl(getActivity(), new UrlBuilder()
                .build(groupChatUrl));
        // 点击"领红包群"统计
        QfqStatistics.create("navigation_function")
                .params("function", "领红包")
                .send();
    }

    private void initTabs() {


        tabs.clear();
        // Ten tabs are built: the default selected one with code -1, eight genre codes, and a last
        // one with code -2; each code is passed unchanged to loadGenre.
        tabs.add(new TabItem("推荐", -1, true));

        tabs.add(new TabItem("逆袭", 102));
        tabs.add(new TabItem("热血", 104));
        tabs.add(new TabItem("爱情", 99));
        tabs.add(new TabItem("总裁", 108));

        tabs.add(new TabItem("家庭", 100));
        tabs.add(new TabItem("农村", 103));
        tabs.add(new TabItem("虐爱", 110));
        tabs.add(new TabItem("猎奇", 101));

        tabs.add(new TabItem("其他", -2));
        selectedTabIndex = 0;

        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNullable Rect outRect, @NonNull @NotNullable View view, @NonNull @NotNullable RecyclerView parent, @NonNull @NotNullable RecyclerView.State state) {
                // Gives every row except the last an 11dp bottom gap. With 10 tabs, mod is 0 and
                // offset is 5, so positions 0–4 get the gap and 5–9 do not; with 12 tabs, mod is 2
                // and offset is 10, so only positions 10–11 lose it.
                int mod = tabs.size() % 5;
                final int offset = mod == 0 ? tabs.size() - 5 : tabs.size() - mod;
                if (parent.getChildAdapterPosition(view) < offset) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });

        // The column count of 5 must match the 5 used in the decoration above, or the last-row
        // calculation would mark the wrong cells.
        rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvTab.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @NotNullable
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNullable ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NotNullable RecyclerView.ViewHolder holder, final int position) {
                // The position and tab are captured at bind time and used later by the click
                // handler to update selectedTabIndex.
                final TabItem tab = tabs.get(position);
                TextView tvTabView = (TextView) holder.itemView;
                tvTabView.setText(tab.title);
                applyTabStyle(tvTabView, tab.selected);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    //选中相同项 直接返回
                    if (tab.code == tabs.get(selectedTabIndex).code) {
                        return;
                    }
                    tab.selected = true;
                    tabs.get(selectedTabIndex).selected = false;
                    // The old cell is restyled through its view holder and the new one through
                    // tvTabView, instead of notifying the adapter; the selected flags on the
                    // TabItems are updated as well, so rebinding shows the same state.
                    applyTabStyle((TextView) rvTab.findViewHolderForAdapterPosition(selectedTabIndex).itemView, false);
                    selectedTabIndex = position;
                    applyTabStyle(tvTabView, true);
                    dramaListView.loadGenre(tab.code);

                });

            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        // Initial load for the default tab, which is index 0 with code -1.
        dramaListView.loadGenre(tabs.get(selectedTabIndex).code);
    }

    private void applyTabStyle(TextView tab, boolean selected) {
        tab.setTextSize(selected ? 16f : 15f);
        tab.setTextColor(selected ? Color.WHITE : 0xff747474);
        tab.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    /***************************************************************************
     * 剧目列表
     ***************************************************************************/
    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);

        // Three columns; rows whose view type is 1 take all three spans so the theatre entry fills
        // a whole row, while ordinary dramas take one cell each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (dramaListView.getItemViewType(position) == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        dramaListView.setLayoutManager(gridLayoutManager);

        dramaListView.setOnDataBackListen(new DramaRequestListView.DataBackListener() {
            @Override
            public void onDataBack(int mType, List<DramaItem> data) {
                // An empty result only switches to the empty view for type 1; empty results of
                // other types leave the screen unchanged.
                if (data == null || data.size() <= 0) {
                    if (mType == 1) {
                        //无数据时显示空页面
                        showEmptyView();
                    }
                } else {
                    if (mType == 1) {
                        //记录第一条剧目ID
                        dramaId = data.get(0).dramaId;

                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }

                        if (dramaListView.getVisibility() != View.VISIBLE) {
                            dramaListView.setVisibility(View.VISIBLE);
                        }
                    } else if (mType == 2 && !TextUtils.isEmpty(theatricalId)) {
                        // 剧场入口，固定剧目ID：ks_99
                        DramaItem ksDrama = new DramaItem();
                        // The name prefix ks_drama_ is what DramaSetAdapter.getItemViewType checks
                        // to return type 1, and the suffix is the theatre id that the adapter
                        // later parses back as a number.
                        ksDrama.name = "ks_drama_" + theatricalId;
                        ksDrama.dramaId = "ks_99";

                        // Picks where in the incoming page the entry goes. With 7 items shown,
                        // countInLastLine is 1: a 4-item page gives 1 + 4 = 5 < 6, so the entry
                        // goes first; a 10-item page gives position 6 − 1 = 5.
                        int countInLastLine = dramaListView.getAdapter().getItemCount() % 3;
                        int addPosition;
                        if (countInLastLine + data.size() < 6) {
                            addPosition = 0;
                        } else {
                            addPosition = 6 - countInLastLine;
                        }
                        // The entry is inserted into the list passed to the callback, which
                        // changes that list in place; a list that cannot be modified would throw
                        // here.
                        data.add(addPosition, ksDrama);
                    }
                }
            }

            @Override
            public void onError() {
                //数据请求失败
                showEmptyView();
            }
        });
    }

    /**
     * 处理剧场信息
     */
    private void handleTheatricalInfo(JSONObject content) {
        // A null config leaves theatricalId null; a config without the key gives an empty string
        // from optString. In both cases no theatre entry is inserted, and initViews still runs
        // either way.
        theatricalId = content == null ? null : content.optString("kstheatricalID");
        initViews();
    }

    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    /**
     * 暂无数据
     */
    private void showEmptyView() {
        // Each view is toggled only when its visibility actually differs; the same checks run in
        // reverse when data arrives.
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaListView.getVisibility() == View.VISIBLE) {
            dramaListView.setVisibility(View.GONE);
        }
    }

    /***************************************************************************
     * 启动方法
     ***************************************************************************/

    /**
     * 启动方法
     */
    public static DramaHomeFragment2 newInstance() {
        // The arguments bundle is empty; nothing reads arguments in this class.
        Bundle args = new Bundle();

        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

}
