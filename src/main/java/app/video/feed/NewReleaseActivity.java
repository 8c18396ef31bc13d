/*
 * Opens the new-release list screen and supplies its grid layout and adapter to the
 * AlnoRiaBaseActivity it extends. The base class's other behaviour is inherited as it is.
 */
package app.video.feed;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.source.SourceTypeEnums.SourceTypeEnum;

/**
 * 新剧上线
 */
public class NewReleaseActivity extends AlnoRiaBaseActivity {

    public static void launchActivity(Context context, SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, NewReleaseActivity.class);
        intent.putExtra("source", sourceType);
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                // Every item except the empty placeholder (-1) takes one of the three columns; the
                // placeholder spans the whole row.
                return (itemType != -1) ? 1 : 3;
            }
        });
        return layoutManager;
    }

    @Override
    public void initData() {
        // The watch-history adapter is reused here, so new releases are drawn with the history
        // card layout.
        adapter = new WatchHistoryAdapter("新剧上线Activity");
    }
}
