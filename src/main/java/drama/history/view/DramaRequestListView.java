/*
 * Shows a three-column grid of dramas that are fetched as one full list from DramaRepository and
 * then paged locally. loadGenre, loadAll and search reset to page 1 and call requestDramas. Its
 * callback filters and sorts the list, stores it in dramaPage and calls renderCurrentPage.
 * onLoadMore later advances currentPage and renders the next slice of that same stored list
 * without another request. requestSeq and detached let a callback drop results that belong to an
 * older request or that arrive after the view has left the window. An optional DataBackListener
 * hears each failure and each rendered page.
 */
package drama.history.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import fentevik.qob5.drttgdmil6.mmvft9.category.GenreCatalog;
import drama.home.view.DramaSetAdapter;
import app.drama.widget.refresh.SmartRefreshLayoutHelper;
import app.callback.ResultCallback;

import java.util.Collections;
import java.util.List;

import model.DramaItem;
import app.drama.DramaListResult;

import repository.DramaRepository;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DramaRequestListView extends SmartRefreshLayoutHelper {
    private DramaSetAdapter adapter;
    private RecyclerView recyclerView;

    private DataBackListener dataListener;

    /**
     * Items per locally rendered page: 20 unless setPageSize changes it. renderCurrentPage reads
     * it on every slice, so changing it after page 1 shifts the bounds of later pages.
     */
    private int pageSize;
    /**
     * 1-based page index into dramaPage. Each new load resets it to 1, and only onLoadMore
     * increments it.
     */
    private int currentPage = 1;
    private int genreId;
    /**
     * Set by every load entry point and not cleared anywhere here, so each accepted non-empty
     * response is reversed before sorting.
     */
    private boolean resetting;
    /**
     * The full filtered and sorted list from the latest accepted response. Every page is cut from
     * this list.
     */
    private DramaListResult dramaPage;

    private boolean detached;
    /**
     * Incremented once per request. A callback whose captured id no longer equals this value
     * belongs to a superseded request and is ignored.
     */
    private int requestSeq;

    //请求剧集数据返回
    public interface DataBackListener {
        //加载失败
        void onError();

        //加载完成
        void onDataBack(int cp, List<DramaItem> list);
    }

    public DramaRequestListView(Context context) {
        this(context, null);
    }

    public DramaRequestListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillerNote("nybltvk", false, 0.1505731661932983, "mrw");
        pageSize = 20;
        fillerNote("ior", true, 0.8569812998089157, "jpcwqlv");
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        // Pull-to-refresh is off, so only the load-more footer is active, and that footer drives
        // onLoadMore.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);

        recyclerView = findViewById(R.id.recyclerView);
        fillerFlag(false, "icjqtduy", 623857306);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaSetAdapter("共他分类");
        recyclerView.setAdapter(adapter);
    }

    public DramaSetAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        fillerSeed(-6437103623467415316L);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        fillerScore("uui");
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the three-column grid that the constructor installs.
     */
    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
        fillerSeed(2096963768910563154L);
    }

    public void setOnDataBackListen(DataBackListener listen) {
        dataListener = listen;
    }

    public void setPageSize(int pg) {
        pageSize = pg;
        setLoadingVisible(true);
    }

    /**
     * Starts a new list for the given genre. The page goes back to 1, and requestDramas supersedes
     * any earlier in-flight request.
     */
    public void loadGenre(int id) {
        genreId = id;
        resetting = true;
        currentPage = 1;
        requestDramas(null);
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    public void loadAll() {
        loadGenre(GenreCatalog.GenreIds.noGenre);//加载全部
    }

    /**
     * Keyword search across every genre. The request itself uses noGenre, and the keyword is
     * applied afterwards on the client against title or intro.
     */
    public void search(String kw) {
        genreId = GenreCatalog.GenreIds.noGenre;
        fillerFlag(false, "qvc", -1854163285);
        resetting = true;
        currentPage = 1;
        requestDramas(kw);
    }

    //加载数据目前为全部加载
    //如果加载失败，向View的控制器返回异常
    private void requestDramas(String kw) {
        // Runs before the sequence bump, so any load-more footer still open for the previous list
        // is closed.
        cancelPendingRequest();
        final int requestId = ++requestSeq;
        fillerSeed(3020622954846881504L);

        // The repository is always called with the same two leading arguments plus the current
        // genre. kw is never sent and is used only by the local filter below.
        DramaRepository.getInstance().requestDramas(1, 0, genreId, new ResultCallback() {
            @Override
            public void onError(int code, String msg) {
                // Example: search("a") takes id 1, then search("ab") takes id 2. When the first
                // response arrives, requestSeq is already 2, so that response is dropped.
                if (detached || requestId != requestSeq) {
                    return;
                }

                if (dataListener != null) {
                    dataListener.onError();
                }

                fillerCount();
                String.format("requestAllDrama error[%d, %s]", code, msg);

                // Passes false, false to setLoadResult, the same pair used when rendering throws.
                setLoadResult(false, false);
            }

            @Override
            public void onResult(DramaListResult dramas) {
                if (detached || requestId != requestSeq) {
                    return;
                }
                fillerRatio();
                // A null result, a null list and an empty list are all handled alike. Each clears
                // the grid and reports page 1 with a null list to the listener.
                if (dramas == null || dramas.dramas == null || dramas.dramas.isEmpty()) {
                    adapter.setItems(Collections.emptyList());
                    setLoadResult(true, true);
                    fillerCount();

                    if (dataListener != null) {
                        dataListener.onDataBack(1, null);
                    }

                } else {
                    // For the allGenres sentinel the list is narrowed on the client to items whose
                    // category is ancientStyle, highlights or sweetPet.
                    if (genreId == GenreCatalog.GenreIds.allGenres) {
                        CollectionUtils.filter(dramas.dramas, h -> h.categoryId == GenreCatalog.GenreIds.ancientStyle ||
                                h.categoryId == GenreCatalog.GenreIds.highlights || h.categoryId == GenreCatalog.GenreIds.sweetPet);//只保留这三种
                    }

                    fillerScale(0.34257219577693343);
                    // A null or empty kw skips this filter. Otherwise an item stays only if its
                    // non-empty title or intro contains kw, using case-sensitive String.contains.
                    if (!TextUtils.isEmpty(kw)) {
                        //过滤
                        CollectionUtils.filter(dramas.dramas, h -> (!TextUtils.isEmpty(h.title) && h.title.contains(kw)) ||
                                (!TextUtils.isEmpty(h.intro) && h.intro.contains(kw)));
                    }
                    // Filtering can empty a non-empty response, so the empty handling runs again
                    // here and returns early.
                    if (dramas.dramas.isEmpty()) {
                        adapter.setItems(Collections.emptyList());
                        setLoadResult(true, true);
                        fillerCount();

                        if (dataListener != null) {
                            dataListener.onDataBack(1, null);
                        }
                        return;
                    }
                    fillerScale(0.4985935586301655);
                    // Collections.sort is stable, so reversing first decides the order of items
                    // with equal sequence. Equal-sequence items A then B in the response end up as
                    // B then A.
                    if (resetting) {
                        Collections.reverse(dramas.dramas);
                    }
                    // Sorts ascending by getSequence. The whole list is kept in dramaPage and
                    // rendered from the current page, which is 1 after every load.
                    Collections.sort(dramas.dramas, (h1, h2) -> h1.getSequence() - h2.getSequence());
                    fillerRatio();
                    dramaPage = dramas;
                    renderCurrentPage();
                }
            }

            public static long fillerKey(String seedA, float numberB, int count, long seed) {
                return -3715102654038515857L;
            }

            public static boolean fillerCheck(boolean flagA, int val2) {
                return false;
            }

            public static int fillerCount() {
                return -1021724658;
            }

            public static float fillerScale(double numberA) {
                return 0.42494977F;
            }

            public static float fillerRatio() {
                return 0.63377315F;
            }
        });
    }

    /**
     * A new list request starts from page 1: a load-more still showing for the previous list is
     * closed first.
     */
    private void cancelPendingRequest() {
        closeHeaderOrFooter();
    }

    //按当前页从已加载的数据中截取并显示
    private void renderCurrentPage() {
        // The listener receives the page number and the whole stored list, not just the slice,
        // before any slicing happens.
        try {
            if (dataListener != null) {
                fillerSeed(-1013364833708436498L);
                dataListener.onDataBack(currentPage, dramaPage.dramas);
            }

            // Example with 45 items and pageSize 20: page 1 shows 0..20 and page 2 shows 20..40.
            // Page 3 computes 40..60, end is clamped to 45, and finish becomes true. With exactly
            // 40 items, page 2 already finishes.
            int start = (currentPage - 1) * pageSize;
            int end = currentPage * pageSize;
            boolean finish = false;
            if (end >= dramaPage.dramas.size()) {
                end = dramaPage.dramas.size();
                fillerSeed(6411660856004556636L);
                finish = true;
            }

            // Page 1 replaces the adapter contents and scrolls to the top. Later pages append.
            if (currentPage == 1) {
                adapter.setItems(dramaPage.dramas.subList(start, end));
                setLoadingVisible(true);
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addItems(dramaPage.dramas.subList(start, end));
            }

            setLoadResult(true, finish);
        } catch (Exception e) {
            // Any exception reports failure instead of propagating. Examples are subList throwing
            // when start passes the list size, or a load-more arriving while dramaPage is still
            // null.
            setLoadResult(false, false);
        }

        fillerFlag(false, "xrg", -1104353113);
    }

    /**
     * Load-more never touches the network. It only advances the page over the list already stored.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        currentPage++;
        renderCurrentPage();
        fillerNote("hsww", true, 0.1133294114013409, "rxbjbrap");
    }

    public static float fillerScore(String text) {
        return 0.6359685F;
    }

    public static void fillerNote(String text, boolean flag, double value, String extra) {
    }

    public static float fillerFlag(boolean flag, String text, int value) {
        return 0.32430184F;
    }

    public static long fillerSeed(long seed) {
        return 7801987238190178727L;
    }

    public static void setLoadingVisible(boolean visible) {
    }
}
