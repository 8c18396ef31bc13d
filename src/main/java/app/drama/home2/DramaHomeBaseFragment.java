/*
 * An abstract home-screen fragment whose content is driven by the source type that each subclass
 * returns from getSourceType(). onCreateView wires the search bar, the history strip, the tab
 * pager and the follow button, and each of them receives that same source type. Because
 * initTabLayout reads fragmentRef, onCreateView must assign fragmentRef first. Each time
 * onFragmentVisible runs while the visible field is true, the latest-drama view is refreshed for
 * the source type.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.heartwarming.R;

import app.drama.follow.DramaFollowListActivity;
import drama.search.ui.DramaSearchActivity;
import app.main.drama.module.widget.DramaHistoryView;
import app.banner.LatestDramaHistoryView;
import app.banner.PlayletTabLayout;
import app.banner.SearchHintSwitcher;
import app.drama.source.DramaSourceType;
import app.drama.upload.UploadMainActivity;

import java.lang.ref.WeakReference;

import app.ui.base.BaseLazyFragment;

import app.util.UmengChannel;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaHomeBaseFragment extends BaseLazyFragment {

    private DramaHistoryView historyView;
    /**
     * Assigned in onCreateView before initTabLayout runs, because initTabLayout dereferences it
     * with get(); reversing that order would throw a NullPointerException.
     */
    private WeakReference<BaseLazyFragment> fragmentRef;

    /**
     * Called on every load and click, so an implementation should return the same constant each
     * time, as both subclasses do.
     */
    public abstract DramaSourceType.SourceTypeEnum getSourceType();

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // Posting queues the history load on the view's message queue, so it runs after
        // onCreateView returns rather than during view setup.
        historyView.post(() -> refreshHistory());
        // The view lifecycle owner is passed rather than the fragment itself, so the binding
        // follows the view's lifetime, which can end while the fragment instance still exists.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void openSearch(SearchHintSwitcher switcher) {
        // The switcher's current hint is read at tap time, so the search screen receives whichever
        // hint is rotating in at that moment.
        DramaSearchActivity.launch(getActivity(), getSourceType(), switcher.getCurr());
    }

    private void initSearchBar() {
        SearchHintSwitcher switcher = findViewById(R.id.ts_search);
        switcher.loadHints(getSourceType());
        QfqFunctionUtil.setClickEvent(switcher, () -> openSearch(switcher));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    private void initTabLayout() {
        PlayletTabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        tabLayout.requestTabs(fragmentRef.get(), viewPager, getSourceType());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must stay ahead of initTabLayout, which reads this reference.
        fragmentRef = new WeakReference<>(this);
        initSearchBar();
        initHistoryView();
        initTabLayout();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClick());
        // On channel "10000", tapping the toolbar 10 times quickly opens the upload screen
        if ("10000".equals(UmengChannel.getChannel(getActivity()))) {
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(
                    new ClickUtils.OnMultiClickListener(10, 200) {
                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        }
                    });
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Tests the field this.visible, read after the super call, rather than the visible
        // parameter.
        if (this.visible) {
            // This local variable shadows the historyView field and refers to a different view id,
            // view_latest_drama_history.
            LatestDramaHistoryView historyView = findViewById(R.id.view_latest_drama_history);
            historyView.showLatestDrama(getSourceType());
        }
    }

    private void onFollowClick() {
        DramaFollowListActivity.start(getActivity(), getSourceType());
    }

    /**
     * Runs only through the post() in initHistoryView, so it happens once per view creation.
     */
    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }
}
