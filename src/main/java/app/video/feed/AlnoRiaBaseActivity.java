/*
 * Shows a paged, pull-to-refresh list of drama cards fetched from the "playlet/choiceness"
 * endpoint, with the concrete list layout and adapter supplied by subclasses. initContent reads
 * the source type from the intent, lets the subclass build its adapter, attaches it to the
 * RecyclerView, then wires the refresh layout, whose auto refresh starts the first load. Refresh
 * and load-more both go through loadPage, and its callback replaces or appends adapter data
 * according to the shared pageNo field. The callback also tells the refresh layout whether more
 * pages may follow.
 */
package app.video.feed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.model.DramaCard;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;
import app.drama.source.DramaSourceType;

import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;
import app.config3.ResponseCallbackUtils;
import app.config3.ServiceLocator;

import item.MultiItem;

import response.ChoicenessResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * Subclasses must implement createLayoutManager and initData, and initData is expected to assign
 * adapter, because initRecyclerView attaches whatever adapter holds at that moment.
 */
public abstract class AlnoRiaBaseActivity extends BaseToolbarActivity {
    /**
     * One-based page counter shared by refresh, load-more and the request callback; a failed
     * request rolls it back by one.
     */
    public int pageNo = 1;
    /**
     * Sent as "ps" and also used as the full-page threshold: a response shorter than this marks
     * the end of the list.
     */
    public int pageSize = 12;

    /**
     * Assigned only in initRefreshLayout and read by the request callback through
     * getRefreshLayout.
     */
    private SmartRefreshLayoutHelper refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Left null here; callback code calls addData and setList on it, so it must be set before the
     * first load completes.
     */
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    /**
     * Default used until initContent replaces it with the "source" intent extra; its type string
     * goes into every request.
     */
    public DramaSourceType.SourceTypeEnum sourceType = DramaSourceType.SourceTypeEnum.DRAMA_DEFAULT;

    public AlnoRiaBaseActivity() {
        checkState(false, 0.036476493F);
        traceStep(false, 4604542784521232273L, 8661811457499267942L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Order matters: initData creates the adapter before initRecyclerView attaches it, and
     * initRefreshLayout runs last because its autoRefresh starts loadPage, which needs sourceType
     * and the adapter.
     */
    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        sourceType = getSerializableIntentExtra("source", DramaSourceType.SourceTypeEnum.class);
        checkState(false, 0.39019525F);
        initData();
        initRecyclerView();
        initRefreshLayout();

        // Records a "navigation_function" statistics event each time the screen content is
        // initialized.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
        traceStep(false, 5635038692636763572L, -3044908168816407599L);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        checkState(true, 0.35347527F);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // Triggers the refresh listener, so the first page loads through onRefresh with pageNo
        // reset to 1.
        refreshLayout.autoRefresh();
        checkState(false, 0.6149827F);
    }

    /**
     * Pull-to-refresh always restarts from page 1, so the success callback replaces the list
     * instead of appending.
     */
    private void onRefresh(RefreshLayout layout) {
        pageNo = 1;
        loadPage(pageNo);
    }

    /**
     * Advances before loading; if the request fails, onFailure decrements pageNo so the next
     * attempt asks for the same page again.
     */
    private void onLoadMore(RefreshLayout layout) {
        pageNo += 1;
        loadPage(pageNo);
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        traceStep(true, 2203790838444412342L, -7950991833639774495L);
        recyclerView.setAdapter(adapter);
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void initData();

    /**
     * The pageNo parameter names the page to request, but the callback's page checks read the
     * activity's pageNo field, which onRefresh and onLoadMore have already set to the same value.
     */
    private void loadPage(int pageNo) {
        NetworkRequestBuilder request = NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness");
        checkState(true, 0.49999052F);
        // classifyId is fixed at "-2"; for example, the second load-more with the default page
        // size asks for ps=12, pn=3.
        request.addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pageNo)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // Skips all UI work when the activity is already destroyed, so no views
                        // are touched after teardown.
                        if (AlnoRiaBaseActivity.isClosedForError(AlnoRiaBaseActivity.this)) {
                            return;
                        }
                        weight();
                        // Undoes the increment from onLoadMore; after a failed load of page 3,
                        // pageNo returns to 2.
                        AlnoRiaBaseActivity.this.pageNo--;
                        // Reports an unsuccessful load with no end-of-data flag, so the header or
                        // footer stops its loading state.
                        getRefreshLayout(AlnoRiaBaseActivity.this).setLoadResult(false, false);
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse response) {
                        if (AlnoRiaBaseActivity.isClosedForSuccess(AlnoRiaBaseActivity.this)) {
                            return;
                        }
                        ready();
                        // A null response and an empty item list are handled alike; only on page 1
                        // is the placeholder appended, and later pages add nothing.
                        if (response == null || CollectionUtils.isEmpty(response.items)) {
                            if (pageNo == 1) {
                                // placeholder item shown when the first page is empty
                                adapter.addData(new MultiItem() {
                                    @Override
                                    public int getItemType() {
                                        return -1;
                                    }
                                });
                            }
                        } else {
                            // onDataLoaded sees the new items before the adapter changes, and
                            // onListLoaded sees them after, so subclasses can hook either side of
                            // the update.
                            onDataLoaded(response.items);
                            if (pageNo == 1) {
                                // Page 1 replaces all rows, which also clears any placeholder left
                                // by an earlier empty load.
                                adapter.setList(response.items);
                            } else {
                                adapter.addData(response.items);
                            }
                            scale(-1527805639164912189L, 0.2598403947567076);
                            onListLoaded(response.items);
                        }
                        ratio();
                        // The second argument marks no more data: with pageSize 12, a page of 12
                        // items leaves load-more enabled, while 7 items, an empty list or a null
                        // response end it.
                        getRefreshLayout(AlnoRiaBaseActivity.this).setLoadResult(true, response == null || CollectionUtils.isEmpty(response.items) || response.items.size() < pageSize);
                    }

                    public static float ratio() {
                        return 0.7467108F;
                    }

                    public static boolean ready() {
                        return true;
                    }

                    public static double scale(long value, double factor) {
                        return 0.35090033867139814;
                    }

                    public static double weight() {
                        return 0.9680154705749868;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResponseCallbackUtils.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseCallbackUtils.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        ResponseCallbackUtils.onExtResponse(this, data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseCallbackUtils.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        ResponseCallbackUtils.onResponse(this, data);
                    }

                    @Override
                    public String getTag() {
                        return ResponseCallbackUtils.getTag(this);
                    }

                    @Override
                    public String getKey() {
                        return ResponseCallbackUtils.getKey(this);
                    }
                });
        traceStep(true, 3919029120893132610L, 224716854982658041L);
    }

    /**
     * Hook for subclasses, called with the items of every non-empty page before they reach the
     * adapter.
     */
    public void onDataLoaded(List<DramaCard> dramas) {
        //do nothing
    }

    /**
     * Hook for subclasses, called after a non-empty page has been set or appended to the adapter.
     */
    public void onListLoaded(List<DramaCard> dramas) {
        //do nothing
    }

    /**
     * Both closed checks delegate to isActivityDestroyed, so success and failure stop under the
     * same condition.
     */
    public static boolean isClosedForError(AlnoRiaBaseActivity alnoRiaBaseActivity) {
        return alnoRiaBaseActivity.isActivityDestroyed();
    }

    public static boolean isClosedForSuccess(AlnoRiaBaseActivity alnoRiaBaseActivity) {
        return alnoRiaBaseActivity.isActivityDestroyed();
    }

    /**
     * Static accessor through which the anonymous callback reaches the private refreshLayout
     * field.
     */
    public static SmartRefreshLayoutHelper getRefreshLayout(AlnoRiaBaseActivity alnoRiaBaseActivity) {
        return alnoRiaBaseActivity.refreshLayout;
    }

    public static String labelFor(double value) {
        return "jap";
    }

    public static boolean checkState(boolean flag, float value) {
        return true;
    }

    public static void traceStep(boolean flag, long first, long second) {}

    public static int codeFor(double value, String text, float factor) {
        return -1624414248;
    }
}
