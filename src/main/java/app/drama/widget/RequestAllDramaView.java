/*
 * Shows all dramas in a paged grid inside a refresh layout, fetching the list once and paging it
 * locally. refresh and refreshReversed reset to page 1 and call requestPage, which fetches only
 * while the local cache is empty and otherwise displays from the cache. A fetch result is filtered
 * by channel, optionally reversed, reported to the DataBackListener and cached. Load-more never
 * fetches: onLoadMore advances currentPage, and displayPage slices the next pageSize items out of
 * the cache. The requesting flag allows only one fetch in flight, and the detached flag drops
 * results that arrive after the view leaves the window.
 */
package app.drama.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.adapter.DramaListAdapter;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mobile.client.core.login.LoginManager;

import app.drama.DramaManager;

import app.drama2.DramaResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 请求全部短剧并分页展示的列表控件
 */
public class RequestAllDramaView extends SmartRefreshLayoutHelper {

    /**
     * 1-based; page n covers cache indices from (n-1)*pageSize up to n*pageSize.
     */
    private int currentPage = 1;
    private int pageSize = 12;
    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    /**
     * The whole fetched list after filtering; pages are sublists of it, and once it is non-empty
     * it is not fetched again.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    private DataBackListener dataListener;
    private boolean requesting;
    /**
     * Read only when a fetch completes, so it changes the order of fetched data only; with a
     * filled cache, refresh and refreshReversed show the same order.
     */
    private boolean reverseOrder;
    private boolean detached;

    public RequestAllDramaView(Context context) {
        this(context, null);
    }

    public RequestAllDramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_request_all_drama_list, this);
        // Load-more starts disabled; onLoadMore is the only path to pages after the first.
        setEnableLoadMore(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        recyclerView = findViewById(R.id.recyclerView);
        // Three-column grid by default; setLayoutManager can replace it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setSourceId("共他分类");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void setOnDataBackListen(DataBackListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void refresh() {
        currentPage = 1;
        reverseOrder = false;
        requestPage(currentPage);
    }

    public void refreshReversed() {
        currentPage = 1;
        reverseOrder = true;
        requestPage(currentPage);
    }

    private void requestPage(int page) {
        // A filled cache is shown at once without a request, so paging and repeated refreshes make
        // no fetch.
        if (dramas.size() > 0) {
            displayPage(page);
            return;
        }
        // A call made while a fetch is pending is ignored; the pending fetch displays its page
        // when it returns.
        if (requesting) {
            return;
        }
        requesting = true;
        // Fetching only happens with an empty cache right after a reset to page 1, so page is 1
        // here; the second argument is passed as 0.
        DramaManager.getInstance().fetchDramaList(page, 0, new DramaResultCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> data, Map<String, Object> extra) {
                // Cleared before the detached check so a later call can fetch again even when this
                // result is dropped.
                requesting = false;
                if (detached) {
                    return;
                }
                if (data != null && !data.isEmpty()) {
                    LoginManager loginManager = LoginManager.getInstance();
                    String channel = loginManager.getConfig().getChannel();
                    if ("0".equals(channel) || "20010".equals(channel)) {
                        Iterator<? extends DPDrama> iterator = data.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().id <= 15) {
                                // 这些渠道下过滤掉 id 不大于 15 的短剧
                                iterator.remove();
                            }
                        }
                    }
                    // Reverses the filtered list in place before it reaches the listener and the
                    // cache.
                    if (reverseOrder) {
                        Collections.reverse(data);
                    }
                    if (dataListener != null) {
                        // The listener gets the filtered list, which can be empty if every item
                        // was removed; the cache then stays empty and displayPage reports a failed
                        // load.
                        dataListener.onDataLoaded((List<DPDrama>) data);
                    }
                    dramas.addAll(data);
                } else if (dataListener != null) {
                    // Null or empty data reaches the listener as null.
                    dataListener.onDataLoaded(null);
                }
                displayPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                requesting = false;
                if (detached) {
                    return;
                }
                if (dataListener != null) {
                    dataListener.onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // Fetching only happens with an empty cache, so this call reports a failed load.
                displayPage(page);
            }
        });
    }

    private void onLoadMore(RefreshLayout layout) {
        // Advances the page before slicing; no request is made, and only the next slice of the
        // cache is appended.
        currentPage++;
        displayPage(currentPage);
    }

    private void displayPage(int page) {
        if (dramas.isEmpty()) {
            setLoadResult(false, false);
        } else {
            // Example with 30 cached dramas and pageSize 12: page 1 covers 0 to 12, page 2 covers
            // 12 to 24, page 3 covers 24 to 30 after clamping, and 30 >= 30 marks it as the last
            // page.
            int startIndex = (page - 1) * pageSize;
            int endIndex = page * pageSize;
            if (endIndex > dramas.size()) {
                endIndex = dramas.size();
            }
            // Page 1 replaces the adapter content, so a refresh restarts the grid; other pages
            // append.
            if (page == 1) {
                adapter.setDramas(dramas.subList(startIndex, endIndex));
            } else {
                adapter.appendDramas(dramas.subList(startIndex, endIndex));
            }
            setLoadResult(true, endIndex >= dramas.size());
        }
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * 数据状态监听
     */
    public interface DataBackListener {
        void onDataLoaded(List<DPDrama> dramaList);

        void onError();
    }
}
