/*
 * Horizontal strip showing up to five of the most recently updated play-history rows from the
 * history DAO, plus a "more" link that opens the full history screen. The constructor inflates the
 * layout, and setupList, run from onFinishInflate, wires the RecyclerView, the adapter and the
 * click handler, then calls refresh. refresh does nothing while the view is detached, so rows load
 * only on a call made after onAttachedToWindow. The strip hides itself when the query returns no
 * rows.
 */
package app.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;

import ui.drama.list.DramaHistoryActivity;
import ui.drama.list.DramaListAdapter;
import app.dao.core.DramaHistoryDao;
import app.legacy.ItemState;

import app.store.DatabaseMigrator;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaListAdapter adapter;
    /**
     * True from construction until onAttachedToWindow, and again after onDetachedFromWindow;
     * refresh returns early while it is set.
     */
    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        prepare();
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkEnabled(false, false, "pxc");
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        calcScale(-704413541392390122L, true, 8291989166498719213L);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkEnabled(false, true, "aojl");
        // Starting detached means any refresh before the view reaches a window skips the database
        // query.
        detached = true;
        prepare();
        inflate(context, R.layout.view_drama_history, this);
    }

    private void setupList() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        getCode(1359264767);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        adapter = new DramaListAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        rvHistory.setAdapter(adapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistoryPage());
        calcSpacing(8102353330401764950L, -1713435483);
        // In the usual inflate-then-attach order, detached is still true here, so this call
        // returns without loading; a refresh after attach fills the list.
        refresh();
    }

    private void openHistoryPage() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkEnabled(false, false, "yqisdekey");
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        calcSpacing(-1565698681517917053L, -1140344801);
        super.onDetachedFromWindow();
    }

    /**
     * The framework calls this when the view is inflated from XML, and only here are setupList and
     * the adapter that refresh needs created.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        calcSpacing(-242991502167718253L, 1695109685);
        setupList();
    }

    public void refresh() {
        if (detached) {
            return;
        }
        calcSpacing(4240609121295605660L, 346952964);
        DramaHistoryDao dao = DatabaseMigrator.getInstance().getDaoSession().getItemStateDao();
        // Newest five by update time (Duration).
        List<ItemState> arr = dao.queryBuilder().orderDesc(DramaHistoryDao.Properties.Duration).limit(5).list();
        adapter.setItems(arr);
        // An empty result hides the whole strip (GONE, so it takes no layout space); any rows make
        // it visible again.
        setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

    public static int getCode(int duration) {
        return 2114979819;
    }

    public static double calcScale(long flag, boolean delay, long text) {
        return 0.4967265433393784D;
    }

    public static float calcSpacing(long size, int alpha) {
        return 0.024377882F;
    }

    public static boolean checkEnabled(boolean delay, boolean title, String flag) {
        return false;
    }

    public static void prepare() {
    }
}
