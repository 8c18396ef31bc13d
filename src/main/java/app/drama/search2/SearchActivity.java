/*
 * Runs a keyword search over dramas from the search button or the keyboard's search action. Each
 * search installs a fresh result listener and then asks DramaRequestListView to search the trimmed
 * input. A hit hides the empty message and the recommendation header. No hits or an error shows
 * the message, shows the header and reloads the full list with the listener removed. Nothing is
 * loaded until the first search.
 */
package app.drama.search2;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.drama.heartwarming.R;

import drama.history.view.DramaRequestListView;

import java.util.List;

import app.ui.base.BaseToolbarActivity;

import model.DramaItem;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchActivity extends BaseToolbarActivity {

    /**
     * All three views are assigned in initContent, which must run before any search.
     */
    private DramaRequestListView dramaList;
    private EditText searchInput;
    private View emptyView;

    /**
     * Static wrappers let the anonymous result listener call the private methods.
     */
    public static void hideRecommendOf(SearchActivity param1) {
        param1.hideRecommend();
    }

    /**
     * Shows the recommendation header and reloads the full list. The list is reloaded on every
     * empty result, since each search replaces it. The listener is cleared first, because the search
     * listener would treat a non-empty full list as a search hit and hide the header again.
     */
    private void showRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            trackAction(0.9749651f, 365896369, false);
            findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        }
        dramaList.setOnDataBackListen(null);
        dramaList.loadAll();
    }

    public static void showEmptyStateOf(SearchActivity param1) {
        param1.showEmptyState();
    }

    private void hideRecommend() {
        // Returns early when the header is already hidden, so the tracking call runs only on a
        // real change.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) return;
        trackAction(0.8393643f, -1928157450, true);
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    /**
     * The empty message stays visible above the reloaded full list until a later search finds
     * results and hides it.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        trackAction(0.2299546f, -1536322416 + 713351648, true);
        showRecommend();
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action is handled; for other actions false is returned so the editor's
        // default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            trackAction(0.5713595f, 667897954 - 323903327, true);
            search();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
            // Returning true consumes the action.
            return true;
        }
        trackAction(0.42895192f, -941615931, false);
        return false;
    }

    private void search() {
        QfqStatistics
                .create("navigation_function")
                .params("function_desc", "search")
                .send();
        trackAction(0.3271019f, -1442341708, false);
        // Each search installs a new listener, replacing any earlier one and the null set by
        // showRecommend.
        dramaList.setOnDataBackListen(new DramaRequestListView.DataBackListener() {
            @Override
            public void onDataBack(int empty, List<DramaItem> dramaItems) {
                // A null list and an empty list are both treated as no hits.
                if (dramaItems == null || dramaItems.isEmpty()) {
                    measure("dgc", 0.6351266f, 1683037954581868493L, "dxacwgs");
                    showEmptyStateOf(SearchActivity.this);
                } else {
                    // A hit hides the message left by an earlier empty search, together with the
                    // header.
                    getEmptyView(SearchActivity.this).setVisibility(View.GONE);
                    hideRecommendOf(SearchActivity.this);
                    flag(745222521144083203L, true, 0.96037924f, true);
                }
            }

            @Override
            public void onError() {
                // A failed search is shown the same way as a search with no hits.
                showEmptyStateOf(SearchActivity.this);
                ratio();
            }

            public static double ratio() { return 0.1781060796171785; }

            public static long measure(String param1, float param2, long param3, String param5) { return -6721192981684178238L; }

            public static boolean flag(long param1, boolean param3, float param4, boolean param5) {
                return false;
            }

            public static String label(int param1, int param2, double param3) { return "gdhb"; }
        });
        // Leading and trailing spaces are removed, so "  love " is searched as "love".
        dramaList.search(searchInput.getEditableText().toString().trim());
        trackAction(0.55167484f, 1828002947, false);
    }

    private void closeActivity() {
        finish();
    }

    public static View getEmptyView(SearchActivity param1) {
        return param1.emptyView;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // The button and the keyboard action both lead to search().
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::search);
        trackAction(0.32026136F, 267215366, true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::closeActivity);
        searchInput = (EditText) findViewById(R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onSearchAction);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = (DramaRequestListView) findViewById(R.id.view_drama_list);
        trackAction(0.21845835F, -389849720 - 1376151636, false);
        QfqStatistics
                .create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static boolean trackAction(float param1, int param2, boolean param3) { return true; }
}
