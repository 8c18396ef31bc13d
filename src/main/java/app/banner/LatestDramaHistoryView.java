/*
 * Shows a one-time card for the most recently updated drama history record of a given source,
 * offering to resume it. The view starts hidden. showLatestDrama queries the newest record, fills
 * in its cover, title and progress text, wires the resume button, and then makes the card visible.
 * DramaManager's auto-play flag gates this: it is cleared before the query, so later calls return
 * early until that flag is set again. Closing or resuming hides the card.
 */
package app.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import app.dao.misc.DramaHistoryDao;
import app.level.ContentEnums;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.history.ConfigRecord;

import app.drama3.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history_v2, this);
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
    }

    private void onCloseClicked() {
        // The close button logs a navigation_function event with function_desc closeBtn before
        // hiding.
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        setVisibility(GONE);
    }

    private void setTextById(@IdRes int id, CharSequence str) {
        TextView textView = findViewById(id);
        // Ids missing from the inflated layout are skipped silently.
        if (textView != null) {
            textView.setText(str);
        }
    }

    private void onDramaClicked(ConfigRecord record) {
        DramaManager.getInstance().openDrama(record, "历史播放悬浮页");
        setVisibility(GONE);
    }

    public void showLatestDrama(ContentEnums.SourceTypeEnum sourceTypeEnum) {
        if (!DramaManager.getInstance().isAutoPlayEnabled()) return;
        // The flag is cleared even when no record is found, so an empty history still uses up the
        // single showing.
        DramaManager.getInstance().setAutoPlayEnabled(false);
        setVisibility(GONE);
        QueryBuilder<ConfigRecord> queryBuilder = DramaManager.getInstance().buildQueryBySource(sourceTypeEnum)
                .orderDesc(DramaHistoryDao.Properties.updateTime);
        List<ConfigRecord> records = queryBuilder.limit(1).list();
        if (records == null || records.isEmpty()) {
            return;
        }
        ConfigRecord record = records.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), record.getRegion());
        setTextById(R.id.tv_drama_title, record.getTitle());
        // The progress text adds one to getRetries(), so a stored 0 appears as episode 1.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", record.getRetries()+1));
        // The resume button captures the record just read, so a click opens that record and hides
        // the card.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> this.onDramaClicked(record));
        setVisibility(VISIBLE);
    }
}
