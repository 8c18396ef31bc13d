/*
 * Activity counterpart of HistoryFragment. The parent activity builds its content first, then the
 * extra DramaHistoryView is loaded with the parent's sourceType and tied to this activity's
 * lifecycle. start passes source and secondSource as extras under those keys.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import app.main.drama.module.widget.DramaHistoryView;
import app.drama.source.SourceTypeEnums.SourceTypeEnum;

import app.annotation.NullableAnnotation;

/**
 * 播放历史列表
 */
public class HistoryListActivity extends DramaFollowListActivity {

    private DramaHistoryView historyView;

    @Override
    public int getLayoutId() {
        // This layout must hold view_history as well as every view the parent's initContent looks
        // up.
        return R.layout.activity_drama_follow_list_v3;
    }

    public static void start(Context context, SourceTypeEnum source, SourceTypeEnum secondSource) {
        Intent intent = new Intent(context, HistoryListActivity.class);
        context.startActivity(intent
                .putExtra("source", source)
                .putExtra("secondSource", secondSource));
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);

        initView();
    }

    private void initView() {
        historyView = findViewById(R.id.view_history);
        // Posted, so bindSource reads this.sourceType only after super.initContent has run and the
        // view is attached.
        historyView.post(this::bindSource);
        historyView.bindLifecycle(this);
    }

    private void bindSource() {
        historyView.loadHistory(this.sourceType);
    }
}
