/*
 * Shows a horizontal strip of at most five of the most recently updated history records from the
 * local greenDAO session, and hides itself when there are none. A "more" control opens
 * HistoryActivity. initView builds the list and adapter after inflation. Loading goes through
 * loadHistory, which does nothing while the view is detached. Setting android:text to "lazy_load"
 * in XML turns off automatic loading, so the owner must then call loadHistory itself.
 */
package drama.history.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;

import app.dao.task.DramaHistoryDao;
import app.drama.history.DramaHistoryAdapter;
import app.drama.history.HistoryActivity;
import app.store.DatabaseMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RecentHistoryView extends FrameLayout {
    /**
     * Starts true in the constructor, so the non-lazy loadHistory call made from onFinishInflate
     * returns early. The first real load comes from onAttachedToWindow.
     */
    private boolean detached;
    /**
     * True only when the layout XML sets the android-namespace text attribute to lazy_load. It is
     * read once, in the constructor.
     */
    private boolean lazyLoad;

    private DramaHistoryAdapter historyAdapter;//历史记录

    public RecentHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public RecentHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fillerLayout(0.21893185771775925, false, -854886952);
    }

    public RecentHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RecentHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillerLayout(0.8381993827326634, false, -762304958);
        detached = true;
        fillerLayout(0.7175850291852519, true, 1496816067);
        lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        fillerLayout(0.5611932264086247, false, 1968905843);
        detached = false;
        // The null check covers attachment before onFinishInflate has created the adapter. Each
        // re-attach reloads a non-lazy view.
        if (!lazyLoad && historyAdapter != null) {
            loadHistory();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        fillerHistory();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        fillerHistory();
        initView();
    }

    private void initView() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        fillerHistory();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(manager);
        rvHistory.setAdapter(historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表"));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        fillerLayout(0.7606288439914186, true, -636330921);

        if (!lazyLoad) {
            loadHistory();
        }
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), HistoryActivity.class));
    }

    public void loadHistory() {
        if(detached) {
            return;
        }
        fillerHistory();
        // Takes rows newest first by updateTime, capped at five. The query runs synchronously on
        // the calling thread.
        historyAdapter.setItems(DatabaseMigrator.getInstance().getDaoSession().getTaskSummaryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());
        // An empty result hides the whole view with GONE, so it takes no layout space.
        setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    public static int fillerHistory() {
        return 879438205;
    }

    public static int fillerLayout(double value, boolean flag, int seed) {
        return -647673781;
    }
}
