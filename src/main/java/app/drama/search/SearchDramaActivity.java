/*
 * Searches dramas by keyword through the DPSdk widget factory. When a search comes back empty or
 * fails, it falls back to a locally cached recommendation list that is shown page by page. The
 * page counter and the refresh layout's load-more listener are shared by two modes: startSearch
 * points load-more at searchNextPage, and loadRecommend points it at loadNextPage. The list views
 * used by both modes are bound only in initViews, after SolveVikManager reports a successful
 * initialization.
 */
package app.drama.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.adapter.DramaListAdapter;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;
import app.ui.base.BaseToolbarActivity;
import app.drama.DramaManager;
import app.drama2.DramaResultCallback;
import app.solvevik.SolveVikManager;
import app.util.ToastHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import appconfig.AppConfig;

import app.annotation.NullableAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchDramaActivity extends BaseToolbarActivity {

    private EditText searchInput;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * loading blocks a second recommendation fetch while one is in flight. page is shared by
     * search paging and recommendation paging. dramas caches the fetched recommendations so they
     * can be sliced locally.
     */
    private boolean loading = false;
    private int page = 1;
    private final int pageSize = 20;
    private List<DPDrama> dramas = new ArrayList<>();

    private SmartRefreshLayoutHelper refreshLayout;
    private DramaListAdapter adapter;

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> startSearch());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> goBack());

        searchInput = findViewById(R.id.et_drama_search);
        // Only the IME search action is consumed by returning true; other editor actions fall
        // through to default handling.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索
                startSearch();
                // 隐藏软件盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });
        // initViews runs only on success. On error, only a toast with the message is shown.
        SolveVikManager.getInstance().initialize(getApplication(), new AppConfig() {

            @Override
            public void onSuccess() {
                initViews();
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper.showToast(msg);
            }
        });
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the footer's load-more is the only way to advance pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void startSearch() {
        // The search is skipped silently until the SDK has started and exposes a factory.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            return;
        }
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        // Re-pointing load-more here undoes any switch to loadNextPage made by recommendation
        // mode, and paging restarts at 1.
        refreshLayout.setOnLoadMoreListener(this::searchNextPage);
        page = 1;
        searchDramas(page);
    }

    private void searchDramas(int page) {
        // The query is re-read from the input on every page request.
        String s = searchInput.getEditableText().toString().trim();
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                // A null or empty result switches to recommendation mode instead of leaving a
                // blank list.
                if (dramaList == null || dramaList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    loadRecommend();
                    return;
                }
                emptyView.setVisibility(View.GONE);
                hideRecommend();

                // Without extra info, total is 0, so the check below reports that all data is
                // loaded after this page.
                int total = extraInfo == null ? 0 : (int) extraInfo.get("total");
                // Page 1 replaces the adapter contents and tags them with the search source id;
                // later pages are appended.
                if (page == 1) {
                    adapter.setDramas(dramaList);
                    adapter.setSourceId("搜索");
                } else {
                    adapter.appendDramas((List<DPDrama>) dramaList);
                }
                // The second argument is true once the adapter holds at least total items.
                // Example: total 45 with pageSize 20 gives 45 items after page 3, so it becomes
                // true.
                refreshLayout.setLoadResult(true, adapter.getItemCount() >= total);
            }

            @Override
            public void onError(int code, String msg) {
                emptyView.setVisibility(View.VISIBLE);
                loadRecommend();
                // The recommendation fallback runs first, then the search load is reported as
                // failed.
                refreshLayout.setLoadResult(false, false);
            }
        };
        // An empty query lists all dramas instead of searching
        if (TextUtils.isEmpty(s)) {
            DPSdk.factory().requestAllDrama(page, pageSize, true, callback);
        } else {
            DPSdk.factory().searchDrama(s, true, page, pageSize, callback);
        }
    }

    private void loadRecommend() {
        // The visible header marks recommendation mode as active, so repeated empty results only
        // point load-more back at the cache and show its first page again.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            refreshLayout.setOnLoadMoreListener(this::loadNextPage);
            page = 1;
            showPage(page);
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);

        // load-more now pages through the local cache instead of the search.
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        page = 1;

        // A non-empty cache is reused without fetching again.
        if (dramas.size() > 0) {
            showPage(page);
            return;
        }
        if (this.loading) {
            return;
        }
        this.loading = true;
        DramaManager.getInstance().fetchDramaList(1, 0, new DramaResultCallback() {

            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                loading = false;
                if (isActivityGone()) {
                    return;
                }
                if (dramas != null && !dramas.isEmpty()) {
                    // The received list is reversed before it replaces the cache contents. A null
                    // or empty result leaves the old cache untouched.
                    Collections.reverse(dramas);
                    SearchDramaActivity.this.dramas.clear();
                    SearchDramaActivity.this.dramas.addAll(dramas);
                }
                // page here is the field, already reset to 1 above. showPage also handles an empty
                // cache.
                showPage(page);
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, message);
                if (isActivityGone()) {
                    return;
                }
                // showPage still runs after an error, so the footer gets a failed load result when
                // nothing is cached.
                showPage(page);
            }

        });
    }

    private void hideRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    /**
     * Advances the shared page and shows the next slice of the cache.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        page += 1;
        showPage(page);
    }

    // Shows one page of the locally cached recommended dramas
    private void showPage(int page) {
        // With nothing cached, it reports a failed load and stops.
        if (this.dramas.isEmpty()) {
            this.refreshLayout.setLoadResult(false, false);
            return;
        }

        // Example: page 2 with pageSize 20 and 35 cached dramas gives start 20 and end 40, clamped
        // to 35. That appends 15 items and passes true as the second argument below.
        int start = (page - 1) * pageSize;
        int end = page * pageSize;
        if (end > dramas.size()) {
            end = dramas.size();
        }

        // Page 1 replaces the adapter contents under the recommendation source id; later pages are
        // appended.
        if (page == 1) {
            adapter.setDramas(this.dramas.subList(start, end));
            adapter.setSourceId("搜索-推荐");
        } else {
            adapter.appendDramas(this.dramas.subList(start, end));
        }
        refreshLayout.setLoadResult(true, end >= this.dramas.size());
    }

    /**
     * Advances the shared page and requests the next search page.
     */
    private void searchNextPage(RefreshLayout refreshLayout) {
        page += 1;
        searchDramas(page);
    }

    private void goBack() {
        finish();
    }

}
