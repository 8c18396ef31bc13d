/*
 * Lists followed dramas for one source type in a three-column grid, with pull-to-refresh and
 * paging against the playlet/binge-watch-list endpoint. initContent reads the source types from
 * the intent, builds the views and registers for events. setupViews then triggers the first
 * refresh, which loads page 1. The page field tracks paging: a refresh resets it to 1, load-more
 * increments it and a failed request steps it back. Binge-watch events for this source are
 * collected in toggledIds, and a non-empty set forces a refresh on the next resume.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.widget.refresh.SmartRefreshLayoutHelper;
import app.video.feed.NewReleaseActivity;
import drama.latest.list.LatestDramaListActivity;
import app.drama.source.SourceTypes;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.constraint.NonNull;

import app.util.NetworkRequestBuilder;

import app.config3.ServiceLocator;
import app.config3.RequestService;
import app.config3.ResponseCallbackUtils;

import response.ChoicenessResponse;

import event.BingeWatchEvent;

import app.drama3.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBus;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowListActivity extends BaseToolbarActivity {
    /**
     * Items requested per page; a shorter page marks the list as fully loaded.
     */
    private int pageSize = 12;
    private HistoryAdapter adapter;
    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    private SmartRefreshLayoutHelper refreshLayout;

    /**
     * Read from the "source" extra; loadPage calls getTypeStr on it, so it must be set before any
     * load.
     */
    public SourceTypes.SourceTypeEnum sourceType;
    /**
     * Read from the "secondSource" extra and used only when sourceType is ALL, to pick where the
     * add-dramas action navigates.
     */
    public SourceTypes.SourceTypeEnum secondSourceType;
    /**
     * Drama ids whose follow state changed since the last resume.
     */
    private HashMap<String, Boolean> toggledIds = new HashMap<>();

    public DramaFollowListActivity() {
        traceStep(6899174123513619564L, -1771755169, "rvacpq");
        traceStep(-9077781547461080833L, 912468915, "cdog");
    }

    /**
     * Puts only the source extra, so secondSourceType is null when the screen is opened this way.
     */
    public static void start(Context context, @NonNull SourceTypes.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, DramaFollowListActivity.class);
        traceStep(-746216520802538090L, 931210065, "wjarjmf");
        context.startActivity(intent.putExtra("source", sourceType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so that a following load-more asks for page 2.
        page = 1;
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increments, so after page 2 the next request is page 3.
        loadPage(++page);
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        traceStep(-774698079534525303L, -1476037575, "eorgxf");
        // In verify mode the add button is hidden; otherwise tapping it opens the add-dramas
        // screen.
        if (DramaManager.getInstance().isVerifyDramaEnabled()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), () -> openAddDramas());
        }
        return emptyView;
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        traceStep(-3141507464898126332L, 531513893, "uto");
        // MIX opens the latest list with sourceType, ALL opens new releases with secondSourceType,
        // and any other type opens new releases with sourceType; this activity then finishes.
        if (sourceType == SourceTypes.SourceTypeEnum.MIX) {
            LatestDramaListActivity.start(activityRef.get(), sourceType);
        } else {
            NewReleaseActivity.launchActivity(activityRef.get(),
                sourceType == SourceTypes.SourceTypeEnum.ALL ? secondSourceType : sourceType);
        }
        finish();
        traceStep(-2587216939832630427L, -125244828, "fnauqklyvr");
    }

    /**
     * Must run after sourceType is set, because the autoRefresh at the end leads into loadPage.
     */
    private void setupViews() {
        RecyclerView rvHistory = findViewById(R.id.recyclerView);
        traceStep(-61179616985038676L, -769400581, "onxlqxnff");
        rvHistory.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new HistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        traceStep(-5664492944560512562L, -1006006499, "afnlhlix");
        adapter.setSourceName("追剧列表");
        rvHistory.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        traceStep(-5468614723594740423L, 1458864277, "luyebbsfx");
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));


        refreshLayout.setOnRefreshListener(a -> onRefresh(a));
        refreshLayout.setOnLoadMoreListener(a -> onLoadMore(a));
        traceStep(-4476638531645290223L, 1155137491, "ifhwiah");

        // 执行加载
        refreshLayout.autoRefresh();
    }

    private void loadPage(int pn) {
        // Sends the source type, the page number as pn and pageSize as ps.
        NetworkRequestBuilder requestBuilder = NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/binge-watch-list")
                .addParam("source", sourceType.getTypeStr());
        traceStep(3848753319352606959L, -511517134, "cgqrjuh");
        requestBuilder.addParam("pn", pn)
                .addParam("ps", pageSize)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {

                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse t) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        traceSuccess();
                        // A null response counts as success with no more data, so load-more stops.
                        if (t == null) {
                            refreshLayout.setLoadResult(true, true);
                            return;
                        }
                        // Page 1 replaces the list even when it is empty, which shows the empty
                        // view; later pages append only non-empty results.
                        if (pn == 1) {
                            traceSuccess();
                            adapter.setList(t.list);
                        } else if (CollectionUtils.isNotEmpty(t.list)) {
                            adapter.addData(t.list);
                        }
                        // No more data when the page is empty or shorter than pageSize; for
                        // example, 7 items with pageSize 12 end paging.
                        refreshLayout.setLoadResult(true, CollectionUtils.isEmpty(t.list) || t.list.size() < pageSize);
                    }

                    @Override
                    public void onFailure(final int httpCode, String message, JSONObject errorResponse) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        failureWeight(0.13164262411145045d, "jln");
                        // Undoes the increment from onLoadMore. After a failed refresh, page drops
                        // to 0 and the next load-more requests page 1 again.
                        page--;
                        refreshLayout.setLoadResult(false, false);
                    }

                    public static float failureWeight(double ratio, String tag) {
                        return 0.20008546f;
                    }

                    public static void traceSuccess() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The remaining callbacks all pass this callback to ResponseCallbackUtils.
                        ResponseCallbackUtils.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseCallbackUtils.onErrorMessage(this, message);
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
                    public String getRequestTag() {
                        return ResponseCallbackUtils.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return ResponseCallbackUtils.getRequestName(this);
                    }

                });
        traceStep(-7596033853586344455L, 639423300, "gavx");
    }

    @Override
    public void onResume() {
        super.onResume();
        traceStep(-3702915989657139774L, -1897681933, "lxihtah");
        // Refreshes only when follow state changed while the screen was away; clearing first stops
        // a second resume from refreshing again.
        if (toggledIds.size() > 0) {
            toggledIds.clear();
            // 追剧列表有修改时刷新
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        traceStep(-5765590064703829107L, -1491651865, "gar");
    }

    @Override
    public void onDestroy() {
        // Unregistering before the base teardown stops events from being delivered to this
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        traceStep(7574438112626483913L, 1194651358, "nhfenw");
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(BingeWatchEvent event) {
        if (isFinishingOrDestroyed()) {
            return;
        }
        // Events are ignored when sourceType was never set, since the match below needs it.
        if (event == null || sourceType == null) {
            return;
        }
        traceStep(-6746693493086233838L, 5730837, "kayfa");

        if (sourceType.match(event.source) && !TextUtils.isEmpty(event.dramaId)) {
            // A second event for the same id removes the entry, so a follow then unfollow leaves
            // nothing to refresh.
            if (toggledIds.containsKey(event.dramaId)) {
                toggledIds.remove(event.dramaId);
            } else {
                toggledIds.put(event.dramaId, event.enabled);
            }
        }
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        traceStep(-34024088020780684L, -1464757151, "vbr");
        // Both extras are read before setupViews, whose autoRefresh starts a load that uses
        // sourceType.
        sourceType = getSerializableIntentExtra("source", SourceTypes.SourceTypeEnum.class);
        secondSourceType = getSerializableIntentExtra("secondSource", SourceTypes.SourceTypeEnum.class);
        setupViews();
        traceStep(-3572543016840049574L, -372987966, "hcnsadr");

        QfqStatistics.create("navigation_function").params("function", "追剧").send();

        // The guard keeps a repeated initContent from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        traceStep(-4302346937602117482L, -356443, "oewnjjonbq");
    }

    /**
     * Returns a constant that every caller ignores.
     */
    public static String traceStep(long j, int i, String str) {
        return "moaiiefp";
    }
}
