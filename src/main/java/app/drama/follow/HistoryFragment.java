/*
 * Reuses the followed-drama list with a layout that also holds a DramaHistoryView, and gives that
 * view the same source the list loads. super.onCreateView runs first because it reads the
 * arguments into source and sets up the list. The layout therefore has to keep the ids the parent
 * looks up.
 */
package app.drama.follow;

import android.os.Bundle;

import com.drama.heartwarming.R;

import app.drama.source.SourceTypes;
import app.main.drama.module.widget.DramaHistoryView;

/**
 * 播放历史列表
 */
public class HistoryFragment extends DramaListFragment {

    private DramaHistoryView historyView;

    public static HistoryFragment newInstance(int source, int secondSource) {
        Bundle arguments = new Bundle();
        // DramaListFragment reads both back as the source enum.
        arguments.putSerializable("source", SourceTypes.fromType(source));
        arguments.putSerializable("secondSource", SourceTypes.fromType(secondSource));
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        initView();
    }

    private void initView() {
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        // Deferred through the view's message queue; by the time it runs, the parent has already
        // read source from the arguments.
        historyView.post(this::bindSource);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void bindSource() {
        historyView.loadHistory(this.source);
    }
}
