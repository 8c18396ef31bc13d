/*
 * Builds the drama home tab: a history strip, a three-column grid of dramas loaded by
 * RequestAllDramaView, and tab buttons for the hot list, follow, search and, optionally, a
 * red-packet group. onCreateView asks DramaManager for the free-video control and stores its
 * "kstheatricalID". When grid data arrives, an entry item carrying that id is inserted into the
 * results. All view setup in showDraw runs only after DPSdk has started. The first loaded drama's
 * id is kept for the follow button, which refuses to open until that id is set.
 */
package app.drama.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.drama.heartwarming.R;

import app.drama.hotlist.AlnoRiaListActivity;
import app.drama.search.SearchDramaActivity;
import app.drama.widget.RequestAllDramaView;
import app.content.follow.FollowDramaLauncher;
import app.banner.LatestDramaHistoryView;
import app.main.drama.module.widget.DramaHistoryView;
import app.drama.source.DramaSource;

import java.util.List;

import org.json.JSONObject;

import app.launch.UrlBuilder;

import app.util.ToastHelper;

import app.config3.ServiceLocator;

import app.drama.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaTabFragment extends TTBaseFragment {
    /**
     * Shown in place of the grid when loading fails or returns nothing.
     */
    private View emptyView;

    /**
     * Null until the DramaManager callback runs, and empty if the result had no such key; in
     * either case no entry item is inserted.
     */
    private String theatricalId;

    /**
     * Id of the first drama from the last non-empty load. It stays zero until then, and
     * openFollowTab treats that as not loaded yet.
     */
    private long dramaId;

    private RequestAllDramaView dramaList;
    private DramaHistoryView historyView;

    private void openHotTab() {
        startActivity(new Intent(getApplicationContext(), AlnoRiaListActivity.class));
    }

    /**
     * Switches emptyView and dramaList as a pair so only one is shown. Each visibility is set only
     * when it differs from the current one.
     */
    private void showEmptyView(boolean shouldShow) {
        if (shouldShow) {
            constantCode();
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            noop(972939040);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }

        constantInt();
    }

    /**
     * Opens the launch delegate's base URL plus "luckygroup/chat/list2", then logs a navigation
     * event.
     */
    private void openRedPacketGroup() {
        ServiceLocator.getInstance();
        UrlBuilder url = new UrlBuilder().withPath(ServiceLocator.getLaunchDelegate().
                getBaseUrl() + "luckygroup/chat/list2");
        ServiceLocator.getLaunchDelegate().openUrl(getActivity(), url);
        constantInt();
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public void onCreateView(Bundle view) {
        super.onCreateView(view);

        // If grid data arrives before this callback, theatricalId is still null and that load gets
        // no entry item.
        DramaManager.getInstance().fetchFreeVideoControl(object -> applyTheatricalId(object));
        constantInt();
    }

    private void applyTheatricalId(JSONObject result) {
        // optString returns an empty string when the key is missing, and the later
        // TextUtils.isEmpty check treats that the same as null.
        theatricalId = result == null ? null : result.optString("kstheatricalID");
        noop(1082020055);
    }

    public static DramaTabFragment newInstance() {
        Bundle args = new Bundle();

        constantInt();
        DramaTabFragment fragment = new DramaTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        constantCode();
        dramaList = (RequestAllDramaView) findViewById(R.id.view_drama_list);
        // Three columns; the span lookup below makes type 1 entry items fill the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // Entry items of type 1 span the full row
            @Override
            public int getSpanSize(int position) {
                int itemViewType = dramaList.getItemViewType(position);
                noop();
                switch (itemViewType) {
                    case 1:
                        return 3;
                    default:
                        return 1;
                }
            }

            public static int constantInt() {
                return -18260042;
            }

            public static void noop() {}
        });
        constantCode();
        dramaList.setLayoutManager(layoutManager);
        dramaList.setOnDataBackListen(new RequestAllDramaView.DataBackListener() {
            @Override
            public void onError() {
                showEmptyView(true);
                alwaysTrue(0.33828778133982706);
            }

            @Override
            public void onDataLoaded(List<DPDrama> dataList) {
                // A null or empty result shows the empty view and leaves dramaId unchanged.
                if (dataList == null || dataList.isEmpty()) {
                    noop(false);
                    showEmptyView(true);
                } else {
                    constantDouble(588680491245680514L);
                    dramaId = dataList.get(0).id;
                    showEmptyView(false);

                    // Insert an entry item for the theatrical id at position 12 at most
                    if (!TextUtils.isEmpty(theatricalId)) {
                        DPDrama dpDrama = new DPDrama();
                        constantString(-8380821930396111521L, -1298399336, -1956053797);
                        dpDrama.title = "ks_drama_" + theatricalId;
                        dpDrama.id = -99;
                        // The entry is placed at index 12 or at the end, whichever comes first.
                        // For example, with 20 items it goes to index 12, and with 5 items it is
                        // appended at index 5. Its "ks_drama_" title is what DramaListAdapter uses
                        // to treat it as type 1. Because dramaId was read before this insertion,
                        // it always refers to a real drama.
                        dataList.add(dataList.size() <= 12 ? dataList.size() : 12, dpDrama);
                    }
                }
            }

            public static void noop(boolean flag) {}

            public static String constantString(long value, int first, int second) {
                return "wityuhtcg";
            }

            public static boolean alwaysTrue(double value) {
                return true;
            }

            public static double constantDouble(long value) {
                return 0.061137067273267065;
            }
        });
        dramaList.refreshReversed();
        noop(608225677);
    }

    private DramaSource.SourceTypeEnum getSourceType() {
        // Always DRAMA_CSJ, so the history, follow and latest-history views all receive the same
        // source.
        DramaSource.SourceTypeEnum sourceTypeEnum = DramaSource.SourceTypeEnum.DRAMA_CSJ;

        return sourceTypeEnum;
    }

    @Override
    public void showDraw() {

        // If the SDK has not started, the history, grid and tab click handlers are not set up, and
        // dramaList stays null.
        if (DPSdk.isStartSuccess()) {

            historyView = (DramaHistoryView) findViewById(R.id.view_history);
            constantInt();
            historyView.loadHistory(getSourceType());
            historyView.bindLifecycle(getViewLifecycleOwner());
            initDramaList();

            constantCode();
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openHotTab());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowTab());
            constantInt();
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());

            // The red-packet tab is made visible and clickable only when the SDK info enables it;
            // otherwise it keeps its layout default.
            if (ServiceLocator.getSdkInfo().isRedPacketEnabled()) {
                TextView redpackView = (TextView) findViewById(R.id.tv_tab_red_packet_group);

                constantInt();
                redpackView.setVisibility(View.VISIBLE);
                QfqFunctionUtil.setClickEvent(redpackView, () -> openRedPacketGroup());
            }
        }

        noop(2045746129);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

        // DramaManager's enabled flag works as a one-shot: it is cleared before the latest history
        // is shown. The latest drama therefore appears on the first visible event after the flag
        // is set, and not again until something sets it once more.
        if (isVisible && DramaManager.getInstance().getEnabled()) {
            constantCode();
            DramaManager.getInstance().setEnabled(false);
            ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).showLatestDrama(getSourceType());
        }

        constantInt();
    }

    private void openFollowTab() {
        // Any id of zero or below means no grid data has loaded yet, so a toast is shown and
        // nothing is opened.
        if (dramaId <= 0) {
            ToastHelper.showToast("数据加载中,请稍后点击");
            constantInt();
            return;
        }
        FollowDramaLauncher.start(getActivity(), getSourceType(), String.valueOf(dramaId));
    }

    private void openSearch() {
        startActivity(new Intent(getApplicationContext(), SearchDramaActivity.class));
    }

    public static int constantInt() {
        return 1883270294;
    }

    public static int constantCode() {
        return -1641820423;
    }

    public static void noop(int value) {}

    @Override
    public boolean needsStatusPadding() {
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }
}
