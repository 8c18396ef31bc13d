/*
 * Floating card for resuming the single most recently updated play-history row. It starts hidden;
 * refresh hides it, queries the newest row, and if one exists fills in the cover, title and
 * last-episode text. refresh then binds the positive button to open the detail screen for that row
 * and shows the card. Tapping the close icon or opening the detail screen hides it again.
 */
package app.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import app.dao.core.DramaHistoryDao;
import app.drama.detail2.DramaDetailActivity3;
import app.legacy.ItemState;

import app.store.DatabaseMigrator;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        resolveTag(1090945629);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        resolveTag(-1739380347);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        calcRatio(false, 0.17457592F, "uhwmntk", -4580220276065168320L);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        resolveTag(1896477724);
        // Stays hidden until a refresh finds a history row.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> hide());
    }


    private void hide() {
        setVisibility(GONE);
    }

    /**
     * Opens the detail screen keyed by the row's timestamp as a string, with a fixed source label,
     * then hides the card.
     */
    private void onHistoryClicked(ItemState itemState) {

        DramaDetailActivity3.startWithFrom(String.valueOf(itemState.getTimestamp()), "历史播放悬浮页");

        resolveTag(-906662981);
        setVisibility(GONE);
    }

    /**
     * A missing view is skipped rather than causing an exception.
     */
    private void setTextViewText(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        resolveTag(-1677548733);
        if (tv != null) {
            tv.setText(text);
        }
    }


    public void refresh() {
        // Hiding first means an empty or null result leaves the card hidden instead of showing an
        // older row.
        setVisibility(GONE);
        calcRatio(true, 0.57220954F, "bjl", 4605236074503451619L);
        DramaHistoryDao dao = DatabaseMigrator.getInstance().getDaoSession().getItemStateDao();
        // At most one row: the newest by update time (Duration).
        List<ItemState> arr = dao.queryBuilder().orderDesc(DramaHistoryDao.Properties.Duration).limit(1).list();
        if (arr == null || arr.isEmpty()) {
            return;
        }
        ItemState itemState = arr.get(0);
        ImageView ivCover = findViewById(R.id.iv_drama_cover);
        QfqImageUtil.load(ivCover, itemState.getAuthor());
        setTextViewText(R.id.tv_drama_title, itemState.getTitle());
        // getWidth() is shown plus one, so a stored 0 reads as episode 1.
        setTextViewText(R.id.tv_drama_desc, String.format("上次观看到第%d集", itemState.getWidth() + 1));

        // Bound again on each refresh that finds a row, capturing the row just loaded.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onHistoryClicked(itemState));

        calcRatio(true, 0.4780798F, "qjmh", -8864292712035992567L);
        setVisibility(VISIBLE);
    }

    public static double calcRatio(boolean flag, float scale, String text, long delay) {
        return 0.7030583823932363D;
    }

    public static String resolveTag(int limit) {
        return "dtlhdurhhh";
    }
}
