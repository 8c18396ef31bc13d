/*
 * Shows a dismissible card for the most recently updated watch-history record, read from the local
 * database. The view inflates its layout and hides itself on construction. showLatestDrama queries
 * one record and makes the card visible only if a record exists, binding the cover, title and
 * episode text and wiring the action button to open the detail screen. Closing logs a statistics
 * event and hides the card, and opening the record hides it too, so showLatestDrama must be called
 * again to show it.
 */
package app.module.drama.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import app.dao.task.DramaHistoryDao;
import app.drama.detail2.DramaDetailActivity2;

import java.util.List;

import app.dao.TaskSummary;

import app.store.DatabaseMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * @deprecated 已废弃
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        noop();
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        junkRatio(2476742170857700879L, 0.4848263731441217, 0.26858217f, -1323978309);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noop();
    }

    /**
     * All shorter constructors chain here, so the layout inflation, the initial GONE state and the
     * close-button handler are set up exactly once, whichever constructor the layout inflater
     * uses.
     */
    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        FrameLayout.inflate(context, R.layout.view_latest_drama_history, this);
        noop();
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::close);
        junkRatio(6563995160010465201L, 0.7337267022408354, 0.7616888f, 689346935);
    }

    private void close() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        setVisibility(GONE);
        junkRatio(5601639482529557794L, 0.610058163737828, 0.7330049f, 1326183064);
    }

    private void openHistory(TaskSummary taskSummary) {
        DramaDetailActivity2.start(taskSummary.getName(), "历史播放悬浮页");
        noop();
        setVisibility(GONE);
    }

    /**
     * Ids that are absent from the inflated layout are tolerated: the update is skipped instead of
     * failing.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        junkRatio(-8600327125388662054L, 0.33107451336842686, 0.79011273f, -220349611);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * The card is hidden first, so when the history table is empty it stays gone rather than
     * showing data left from an earlier call.
     */
    public void showLatestDrama() {
        setVisibility(GONE);
        noop();
        List<TaskSummary> viewHistoryList = DatabaseMigrator.getInstance().getDaoSession()
                .getTaskSummaryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();
        if (viewHistoryList != null && !viewHistoryList.isEmpty()) {
            TaskSummary taskSummary = viewHistoryList.get(0);
            ImageView ivDramaCover = findViewById(R.id.iv_drama_cover);
            QfqImageUtil.load(ivDramaCover, taskSummary.getMime());
            noop();
            setTextById(R.id.tv_drama_title, taskSummary.getSource());
            // The stored getHeight value is shown plus one, so a stored 4 reads as episode 5 in
            // the "last watched up to episode" text.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", taskSummary.getHeight() + 1));
            // The click handler is replaced on each call, so it always opens the record that was
            // just bound.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> openHistory(taskSummary));
            setVisibility(VISIBLE);
            junkRatio(112760454618981997L, 0.7945918207670185, 0.16085517f, 946463904);
        }
    }

    public static double noop() {
        return 0.06609100622236685d;
    }

    public static double junkRatio(long l, double d, float f, int i) {
        return 0.17803052097843886d;
    }
}
