/*
 * Runs a drama search screen. The query is the typed text or, when that is blank, the title of a
 * drama passed in the intent or fetched at random from the server. One search request fills
 * dramaList, and displayPage then shows that in-memory list in slices of pageSize each time the
 * refresh footer asks for more. When a search finds nothing, placeholder rows are shown and the
 * footer is switched to fetch recommended dramas page by page from the server. The searching flag
 * and the shared page counter link these paths, and late recommendation replies are ignored once a
 * new search runs or results exist.
 */
package drama.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.annotation.NullableAnnotation;
import app.drama.model.DramaCard;
import app.drama.source.DramaSource;
import app.banner.HotSearchView;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;
import app.config3.RequestService;
import app.config3.ServiceLocator;
import app.ui.base.BaseToolbarActivity;
import item.MultiItem;
import app.util.NetworkRequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import response.ChoicenessResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseToolbarActivity {

    /**
     * Sent as the "source" parameter of every request this screen makes, so it must be set before
     * any request is built.
     */
    private DramaSource.SourceTypeEnum sourceType;

    // 搜索 topbar
    private ImageView clearButton;
    private EditText searchEdit;

    // 热门搜索
    private HotSearchView hotSearchView;

    /**
     * Only its load-more footer is used; its listener is swapped between paging local search
     * results and paging server recommendations.
     */
    private SmartRefreshLayoutHelper refreshLayout;
    /**
     * Also read by the grid span lookup, which runs only after the adapter is set at the end of
     * initRefreshAndList.
     */
    private DramaSearchAdapter resultAdapter;

    // 是否进行搜索
    private boolean searching;
    // 初始化剧集
    private DramaCard currentDrama;

    // 页
    private int page = 1;
    /**
     * Used both as the slice size for local search results and as the "ps" page size sent for
     * recommendations.
     */
    private int pageSize = 12;

    // 剧集列表
    private List<DramaCard> dramaList = new ArrayList<>();

    /**
     * The drama extra is optional; when present, its title becomes the input hint and the fallback
     * query for a blank search, and no random drama is requested.
     */
    public static void launch(Context context, DramaSource.SourceTypeEnum sourceType, DramaCard drama) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra("source", sourceType);
        if (drama != null) {
            intent.putExtra("search", drama);
        }
        context.startActivity(intent);
    }

    public static void launchWithoutDrama(Context context, DramaSource.SourceTypeEnum sourceType) {
        launch(context, sourceType, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // A missing or wrong-typed extra falls back to DRAMA_DEFAULT, so later getTypeStr calls
        // always have a value.
        sourceType = getSerializableIntentExtra("source", DramaSource.SourceTypeEnum.class);
        if (null == sourceType) {
            sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;
        }

        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.setSourceType(sourceType);

        // Must run after sourceType is resolved, because loadInitialDrama may send it in a
        // request.
        initViews();

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::goBack);

        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void initViews() {
        searchEdit = findViewById(R.id.et_drama_search);
        clearButton = findViewById(R.id.btn_clear);

        searchEdit.setOnEditorActionListener(this::onEditorAction);
        searchEdit.setOnFocusChangeListener(this::onSearchFocusChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> DramaSearchActivity.this.performSearch());
        QfqFunctionUtil.setClickEvent(clearButton, () -> DramaSearchActivity.this.clearSearchText());

        loadInitialDrama();

        initRefreshAndList();
    }

    // 输入框获取焦点时，显示 x 清除按钮
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the button's space, so the text field does not shift
        // when focus changes.
        clearButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // their default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.performSearch();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    // 获取初始化剧集
    private void loadInitialDrama() {
        // An intent-supplied drama takes priority; otherwise one random drama is requested ("ps"
        // 1) and its title is used as the hint.
        currentDrama = null != getIntent() ? (DramaCard) getIntent().getSerializableExtra("search") : null;
        if (null != currentDrama) {
            searchEdit.setHint(currentDrama.title);
            return;
        }

        NetworkRequestBuilder
                .withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/random-playlet-query")
                .addParam("source", sourceType.getTypeStr())
                .addParam("type", 2)
                .addParam("ps", 1)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse responseBean) {
                        // The reply can arrive after the screen is closed, so views are touched
                        // only while the activity is alive.
                        if (isActivityDestroyed()) {
                            return;
                        }

                        // An empty reply leaves currentDrama null, so a later blank search shows
                        // the "enter text" toast instead of searching.
                        if (null != responseBean && null != responseBean.dramas && responseBean.dramas.size() > 0) {
                            currentDrama = responseBean.dramas.get(0);
                            searchEdit.setHint(currentDrama.title);
                        }
                    }
                });
    }

    private void initRefreshAndList() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; only the load-more footer drives paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types -1 (empty-result row) and 1 (recommendation title) fill all 3 columns;
                // drama cards (type 0) take one column each, giving three cards per row.
                int itemType = resultAdapter.getItemViewType(position);
                if (itemType == -1 || itemType == 1)
                    return 3;
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        resultAdapter = new DramaSearchAdapter();
        recyclerView.setAdapter(resultAdapter);
    }

    private void performSearch() {
        // Stops repeat submits while a request is in flight; the flag is cleared in onFinish or on
        // the blank-input early return.
        if (searching) return;
        searching = true;

        // Once any search is attempted the hot-search panel is hidden, and nothing in this class
        // shows it again.
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }

        String searchText = searchEdit.getText().toString();
        // A blank or whitespace-only entry falls back to the current drama's title, which is the
        // same text shown as the hint.
        if (null == searchText || searchText.trim().length() == 0) {
            if (null == currentDrama) {
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            }
            searchText = currentDrama.title;
        }

        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();

        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> DramaSearchActivity.this.loadSearchPage(++page));

        // Reset after the listener is set; because the listener pre-increments, the first
        // load-more shows page 2.
        page = 1;
        NetworkRequestBuilder
                .withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/to-search")
                .addParam("source", sourceType.getTypeStr())
                .addParam("title", searchText)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse responseBean) {
                        if (isActivityDestroyed()) {
                            return;
                        }

                        // Cleared even when the reply is empty, so an empty result leads
                        // displayPage into the recommendation path.
                        dramaList.clear();
                        if (null != responseBean && null != responseBean.dramas && !responseBean.dramas.isEmpty()) {

                            dramaList.addAll(responseBean.dramas);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (isActivityDestroyed()) {
                            return;
                        }
                        // On failure the list is emptied too, so a failed search shows the same
                        // placeholders and recommendations as an empty one.
                        searching = false;
                        if (!success) {
                            dramaList.clear();
                        }
                        // page is 1 here, so this always rebuilds the list from the first slice.
                        displayPage(page);
                    }
                });
    }

    private void clearSearchText() {
        searchEdit.setText("");
    }

    private void goBack() {
        onBackPressed();
    }

    private void loadSearchPage(int page) {
        displayPage(page);
    }

    // 按页展示搜索结果和推荐剧目
    private void displayPage(int page) {
        // Example with 30 results and pageSize 12: page 2 gives indices 12 to 24 (more remain);
        // page 3 gives start 24 and end 36 clamped to 30, which ends paging.
        int endIndex = page * pageSize;
        int startIndex = endIndex - pageSize;
        if (endIndex > dramaList.size()) {
            endIndex = dramaList.size();
        }

        if (page == 1) {
            // No results: show an empty-result row and a recommendation title row, both
            // full-width, then append server recommendations below them.
            if (dramaList.size() == 0) {
                resultAdapter.setList(CollectionUtils
                        .newArrayList(new MultiItem[]{
                                () -> -1,
                                () -> 1
                        }));

                // From here load-more fetches recommendation pages instead of slicing dramaList,
                // until the next search replaces the listener.
                refreshLayout.setOnLoadMoreListener(this::loadRecommend);
                // Restarts the shared counter so the first load-more requests recommendation page
                // 2.
                this.page = 1;
                loadRecommendPage(1);

                return;
            }

            resultAdapter.setList(dramaList.subList(startIndex, endIndex));
            // The title is kept by the adapter and passed along when a card is tapped.
            resultAdapter.setSectionTitle("搜索");
        } else {
            resultAdapter.addData(dramaList.subList(startIndex, endIndex));
        }

        // The second argument marks that no more slices remain once the end index reaches the list
        // size.
        refreshLayout.setLoadResult(true, endIndex >= dramaList.size());
    }

    // 因没有搜索到，推荐剧
    private void loadRecommend(RefreshLayout refreshLayout) {
        // Advances the shared page counter; onFailure rolls it back so the same page is retried.
        loadRecommendPage(++page);
    }

    private void loadRecommendPage(int page) {
        NetworkRequestBuilder
                .withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness")
                .addParam("source", sourceType.getTypeStr())
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse responseBean) {
                        // A reply that lands after a new search started, or after results arrived,
                        // must not append recommendations to that list.
                        if (isActivityDestroyed() || searching
                                || dramaList.size() > 0) {
                            return;
                        }

                        if (null != responseBean && null != responseBean.dramas && !responseBean.dramas.isEmpty()) {
                            resultAdapter.addData(responseBean.dramas);
                            resultAdapter.setSectionTitle("搜索-推荐");
                            // Fewer than pageSize items (for example 7 of 12) means this was the
                            // last page.
                            refreshLayout.setLoadResult(true, responseBean.dramas.size() < pageSize);
                            return;
                        }

                        refreshLayout.setLoadResult(true, true);
                        // No recommendations: paging stops and a further full-width empty-result
                        // row is appended.
                        resultAdapter.addData((MultiItem) () -> -1);
                    }

                    @Override
                    public void onFailure(int responseCode, String msg, JSONObject rawResponse) {
                        if (isActivityDestroyed() || searching
                                || dramaList.size() > 0) {
                            return;
                        }
                        refreshLayout.setLoadResult(false, false);
                        // Undoes the increment from loadRecommend so the next load-more requests
                        // the same page again.
                        DramaSearchActivity.this.page--;
                    }
                });
    }
}
