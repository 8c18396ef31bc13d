/*
 * A home fragment fixed to the MIX source type, built directly on BaseLazyFragment. It adds a
 * promotion banner, VIP and latest-drama entries, and it broadcasts collapsing-app-bar offsets
 * over EventBus. onCreateView assigns fragmentRef, starts the banner load, then sets up search,
 * the remote tabs with the app bar listener, and the click handlers. Each onFragmentVisible call
 * refreshes the latest-drama strip when the visible field is true and sets banner autoplay to that
 * field.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.heartwarming.R;
import com.google.android.material.appbar.AppBarLayout;

import drama.latest.list.LatestDramaListActivity;
import drama.search.ui.DramaSearchActivity;
import app.drama.follow.HistoryListActivity;
import app.banner.LatestDramaHistoryView;
import app.banner.PlayletTabLayout;
import app.banner.DramaBannerView;
import app.banner.SearchHintSwitcher;
import app.drama.source.DramaSourceType;
import app.drama.upload.UploadMainActivity;

import java.lang.ref.WeakReference;

import app.ui.base.BaseLazyFragment;

import event.AppBarOffsetEvent;

import eventbus.EventBus;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.util.UmengChannel;

public class DramaHomeV4Fragment extends BaseLazyFragment {

    /**
     * Holds the last offset that was posted and starts at 0. An initial report of 0 is therefore
     * never posted; only changes are posted.
     */
    private int offset;

    private DramaBannerView recommendPager;
    private AppBarLayout appBarLayout;
    private WeakReference<BaseLazyFragment> fragmentRef;

    private DramaSourceType.SourceTypeEnum getSourceType() { return DramaSourceType.SourceTypeEnum.MIX; }

    private void openSearch(SearchHintSwitcher switcher) {
        DramaSearchActivity.launch(getActivity(), getSourceType(), switcher.getCurr());
    }

    private void initSearchBar() {
        SearchHintSwitcher switcher = findViewById(R.id.ts_search);
        switcher.loadHints(getSourceType());
        QfqFunctionUtil.setClickEvent(switcher, () -> openSearch(switcher));
    }

    public static DramaHomeV4Fragment newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeV4Fragment fragment = new DramaHomeV4Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v4;
    }

    private void initTabLayout() {
        PlayletTabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // Tabs are fetched remotely into the ViewPager2, hosted by the fragment held in
        // fragmentRef, which onCreateView sets before calling this method.
        tabLayout.fetchRemoteTabs(fragmentRef.get(), viewPager, getSourceType());

        appBarLayout = findViewById(R.id.app_bar_layout);
        // The cast selects the OnOffsetChangedListener overload. The lambda parameter appBarLayout
        // shadows the field of the same name.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    private void openNewsDrama() {
        LatestDramaListActivity.start(getActivity(), getSourceType());
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Removes repeated values: reported offsets 0, -12, -12, -30 post events for -12 and -30
        // only.
        if (offset != verticalOffset) {
            offset = verticalOffset;
            EventBus.getInstance().post(new AppBarOffsetEvent(verticalOffset));
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        fragmentRef = new WeakReference<>(this);
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        recommendPager.loadPromotionList();
        initSearchBar();
        initTabLayout();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
            // Instead of opening an activity, this hands the string "Member_Theater" to the shared
            // BottomTabManager.
            BottomTabManager.getInstance().putValue("Member_Theater");
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNewsDrama());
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
        if (this.visible) {
            LatestDramaHistoryView historyView = findViewById(R.id.view_latest_drama_history);
            historyView.showLatestDrama(getSourceType());
        }
        // recommendPager is assigned only in onCreateView, so the null check covers visibility
        // callbacks that arrive before then. Autoplay follows the visible field, so the banner
        // stops when the fragment is hidden.
        if (recommendPager != null) recommendPager.setAutoPlay(this.visible);
    }

    private void onFollowClick() {
        // Both source arguments are MIX here, since getSourceType() always returns MIX. Unlike the
        // base fragment, this opens HistoryListActivity rather than DramaFollowListActivity.
        HistoryListActivity.start(getActivity(), DramaSourceType.SourceTypeEnum.MIX, getSourceType());
    }
}
