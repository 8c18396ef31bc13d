/*
 * Shows a three-column grid of up to 90 drama cards for one source type, fetched page by page from
 * the "playlet/choiceness" endpoint. initContent reads the source type from the launch intent and
 * then builds the adapter, the grid and the pull-to-refresh layout in that order; autoRefresh then
 * triggers the first load. A refresh resets the page counter to 1 and replaces the list, while
 * load-more increments the counter and appends. Both go through loadDramas, whose callback updates
 * the adapter and tells the refresh layout whether more data exists. A failed load rolls the
 * counter back so the same page is requested again.
 */
package drama.latest.list;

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
import app.drama.source.DramaSource;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;

import org.json.JSONObject;

import java.util.Collections;

import app.ui.base.BaseToolbarActivity;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import item.MultiItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import response.ChoicenessResponse;

import vch.qqf.common.QfqStatistics;

public class LatestDramaListActivity extends BaseToolbarActivity {

    /**
     * Holds the index of the last page requested. It is advanced before a load-more request and
     * decremented again on failure.
     */
    public int page = 1;
    public RecyclerView recyclerView;
    private SmartRefreshLayoutHelper refreshLayout;
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    private DramaSource.SourceTypeEnum sourceType;

    /**
     * The source type travels as a Serializable extra under the key "source", which initContent
     * reads back. loadDramas calls getTypeStr on that value, so the activity expects to be
     * launched through this method.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, LatestDramaListActivity.class)
                .putExtra("source", sourceType));
        junkTag(553655359, -6613287932861386050L, 0.9659254f, "hyeaks");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_lastest_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        this.sourceType = getSerializableIntentExtra("source", DramaSource.SourceTypeEnum.class);
        setToolbarMenuListener(this::onMenuItemClicked, R.menu.menu_drama_list_search);
        junkTag(-192598216, -5307936745951264475L, 0.3249557f, "awslyy");
        // The adapter must exist before the grid is built, because the span lookup and setAdapter
        // read it. The refresh layout comes last because autoRefresh starts a load that writes
        // into the adapter.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function")
                .params("function", "90部新剧-最新上线")
                .send();
        noop();
    }

    private void initAdapter() {
        this.adapter = new LatestDramaAdapter("90部新剧-最新上线");
        junkScale(0.4031185f, -7285787619760404793L, "kldfct");
    }

    public void initRecyclerView() {
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(createLayoutManager());
        int smallSpace = SizeUtils.dp2px(10);
        junkLabel(0.2819167778475591, "ieehbel", false);
        int largeSpace = SizeUtils.dp2px(20);
        // The spacings are converted to pixels once and captured by the decoration. For example,
        // adapter position 2 gets 10dp at the top and position 3 gets 20dp.
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view,
                    @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // The first row (three columns) gets the smaller top spacing
                outRect.top = parent.getChildAdapterPosition(view) < 3 ? smallSpace : largeSpace;
                offsetSeed();
            }

            public static long offsetSeed() {
                return -6928195307640497188L;
            }

            public static String offsetTag(boolean z, double d, String s, int i) {
                return "psyjkwxdg";
            }

            public static float offsetScale(long l, String s, long l1, int i) {
                return 0.55181664f;
            }
        });
        junkTag(-1655207210, -2121436136373105705L, 0.23758453f, "tvibgio");
        this.recyclerView.setAdapter(adapter);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // The grid has three spans per row, and an ordinary card takes one span, so three cards
        // fit in a row.
        GridLayoutManager manager = new GridLayoutManager(activityRef.get(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // Empty view (-1) and type 1 span the whole row
                if (itemViewType == -1 || itemViewType == 1) {
                    spanSeed(0.08758310492785726);
                    // Returning the full count of 3 makes the empty placeholder fill the whole row
                    // instead of sitting in the first column.
                    return 3;
                }
                return 1;
            }

            public static double spanRatio(boolean z, double d, String s, String s1) {
                return 0.8502739573375283d;
            }

            public static long spanCode(String s, boolean z) {
                return 4535649467352204081L;
            }

            public static double spanScale(long l) {
                return 0.3719624446165377d;
            }

            public static long spanSeed(double d) {
                return 1558546958808807775L;
            }
        });
        return manager;
    }

    /**
     * Returns true, marking the event as handled, only for the search item; any other item returns
     * false.
     */
    private boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            noop();
            DramaSearchActivity.launchWithoutDrama(activityRef.get(), sourceType);
            QfqStatistics.create("lastest_drama_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void initRefreshLayout() {
        this.refreshLayout = findViewById(R.id.refreshLayout);
        junkRatio(0.56899077f, "odyx", "xveu");
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        junkTag(-1608314068, 7331366688048762277L, 0.53173757f, "ppmgpoi");
        // autoRefresh fires the refresh listener, so the first page loads through onRefresh
        // without a separate call.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout layout) {
        // Resetting the counter here means the following load-more requests page 2.
        this.page = 1;
        loadDramas(1);
    }

    private void onLoadMore(RefreshLayout layout) {
        // The counter is advanced before the request, so after the first page this asks for page
        // 2; onFailure undoes the increment.
        loadDramas(++this.page);
    }

    /**
     * Example: after a first page of 12 items, page 2 asks for 90 − 12 = 78, so the list reaches
     * 90 if the server fills each request.
     */
    private void loadDramas(int pageIndex) {
        // The first page loads 12 items, further pages fill up to 90 in total
        int pageSize = pageIndex == 1 ? 12 : 90 - adapter.getItemCount();
        noop();
        RequestService.RequestCallback<ChoicenessResponse> callback = new RequestService.RequestCallback<ChoicenessResponse>() {

            @Override
            public Class<ChoicenessResponse> getClazz() {
                return ChoicenessResponse.class;
            }

            @Override
            public void onSuccess(ChoicenessResponse data) {
                // The response can arrive after the activity is destroyed, and in that case the
                // adapter and refresh layout are left untouched.
                if (isDetachedActivity(LatestDramaListActivity.this)) {
                    return;
                }
                callbackTag(false, "plqfystyej");
                if (data != null && CollectionUtils.isNotEmpty(data.dramaList)) {
                    // Page 1 replaces the whole list, which also removes an earlier empty
                    // placeholder; later pages are appended.
                    if (pageIndex == 1) {
                        adapter.setList(data.dramaList);
                    } else {
                        adapter.addData(data.dramaList);
                    }
                } else if (pageIndex == 1) {
                    callbackCode(-1357039996681508557L, 0.2635163f, 1564516239, 1963447946);
                    // An empty first page is shown as a single item of type -1, so the adapter
                    // uses its empty layout and the grid spans it across all three columns.
                    adapter.setList(Collections.singletonList((MultiItem) () -> -1));
                }
                // Paging stops when the server returns nothing or fewer items than were requested.
                // For example, 10 items returned for a first page of 12 ends load-more.
                boolean noMoreData = data == null || CollectionUtils.isEmpty(data.dramaList) || data.dramaList.size() < pageSize;
                getRefreshLayout(LatestDramaListActivity.this).setLoadResult(true, noMoreData);
            }

            @Override
            public void onFailure(int errCode, String errMsg, JSONObject response) {
                if (isFinishedActivity(LatestDramaListActivity.this)) {
                    return;
                }
                callbackRatio(false, "npwm");
                // Rolling the counter back makes the next load-more retry the page that failed.
                // After a failed refresh the counter drops to 0, so the next load-more requests
                // page 1 again, which replaces the list.
                page--;
                getRefreshLayout(LatestDramaListActivity.this).setLoadResult(false, false);
            }

            public static String callbackTag(boolean z, String s) {
                return "vgbetway";
            }

            public static double callbackRatio(boolean z, String s) {
                return 0.18323283257033796d;
            }

            public static int callbackCode(long l, float f, int i, int i1) {
                return 258334737;
            }

            public static double callbackScale(float f, long l, float f1) {
                return 0.03399546958725874d;
            }
        };
        junkLabel(0.1525265179505234, "qouxyeneex", true);

        // ps carries the size computed above, and the callback uses the same value to judge
        // whether more pages exist.
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pageIndex)
                .execute(callback);
        junkScale(0.76398325f, -5600127569471045779L, "qdt");
    }

    /**
     * These static accessors let the anonymous callback reach the activity's state. Both lifecycle
     * checks resolve to isActivityDestroyed.
     */
    public static boolean isDetachedActivity(LatestDramaListActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static boolean isFinishedActivity(LatestDramaListActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static SmartRefreshLayoutHelper getRefreshLayout(LatestDramaListActivity activity) {
        return activity.refreshLayout;
    }

    public static float noop() {
        return 0.7456376f;
    }

    public static double junkRatio(float f, String s, String s2) {
        return 0.8944192205166006d;
    }

    public static String junkTag(int i, long l, float f, String s) {
        return "prtkpw";
    }

    public static float junkScale(float f, long l, String s) {
        return 0.9525393f;
    }

    public static String junkLabel(double d, String s, boolean z) {
        return "agujmfwm";
    }
}
