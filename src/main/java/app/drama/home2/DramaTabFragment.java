/*
 * Builds a home tab page for one source, made of a recommend banner, a rotating search hint, a tab
 * strip feeding a ViewPager2, and several shortcut entries. onCreateView wires these in a fixed
 * order; seedFragment is set first because initTabsAndAppBar hands its referent to the tab layout.
 * App bar scrolling is broadcast through EventBus as AppBarOffsetEvent. Visibility changes show
 * the latest watched drama and turn banner autoplay on or off. Subclasses only choose the source
 * returned by getSourceType.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.heartwarming.R;
import com.google.android.material.appbar.AppBarLayout;

import app.drama.source.DramaSource;
import app.video.feed.VideoFeedActivity;
import app.drama.follow.HistoryListActivity;
import drama.search.ui.DramaSearchActivity;
import app.banner.LatestDramaHistoryView;
import app.banner.PlayletTabLayout;
import app.banner.DramaBannerView;
import app.banner.SearchHintSwitcher;
import app.drama.upload.UploadMainActivity;
import event.AppBarOffsetEvent;
import app.ui.base.BaseLazyFragment;
import app.util.UmengChannel;
import eventbus.EventBus;

import java.lang.ref.WeakReference;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaTabFragment extends BaseLazyFragment {
    /**
     * Weak reference to this fragment, given to PlayletTabLayout as the host for the pages it
     * creates.
     */
    private WeakReference<BaseLazyFragment> seedFragment;
    public abstract DramaSource.SourceTypeEnum getSourceType();
    /******************************** 功能方法 **********************************/

    // 我的追剧页面
    private void openFollowList() {
        HistoryListActivity.start(getActivity(), DramaSource.SourceTypeEnum.ALL,  getSourceType());
    }
    // 打开搜索界面
    private void openSearch(SearchHintSwitcher bhzzRankView) {
        // Passes the switcher's current value along, so the search screen opens with it.
        DramaSearchActivity.launch(getActivity(),  getSourceType(), bhzzRankView.getCurr());
    }

    /******************************** UI区域 **********************************/
    private DramaBannerView recommendPager;
    // 初始化搜索View
    private void initSearchView() {
        SearchHintSwitcher bhzzRankView = findViewById(R.id.ts_search);
        bhzzRankView.loadHints(getSourceType());
        QfqFunctionUtil.setClickEvent(bhzzRankView, () -> openSearch(bhzzRankView));
    }

    private int currentOffset;
    private AppBarLayout appBarLayout;
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Callbacks that repeat the stored offset are dropped: offsets of 0, then -40, then -40
        // post two events.
        if (currentOffset != verticalOffset) {
            currentOffset = verticalOffset;
            EventBus.getInstance().post(new AppBarOffsetEvent(verticalOffset));
        }
    }

    // 新闻短视频
    private void openNews() {
        VideoFeedActivity.start(getActivity(),  getSourceType());
    }

    private void initTabsAndAppBar() {
        PlayletTabLayout playletTabLayout = findViewById(R.id.tab_layout);
        // seedFragment must already be assigned when this runs, as onCreateView ensures.
        playletTabLayout.requestTabs(seedFragment.get(), (ViewPager2) findViewById(R.id.viewPager), getSourceType());

        // 滑动监听
        appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
    }

    /******************************** 生命周期 **********************************/
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        seedFragment = new WeakReference<>(this);
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        recommendPager.loadForSource(getSourceType());
        initSearchView();
        initTabsAndAppBar();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowList);
        // 会员短剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> BottomTabManager.getInstance().putValue("Member_Theater"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), this::openNews);
        // Only when the channel read by UmengChannel equals "10000" does the toolbar get a hidden
        // entry to UploadMainActivity.
        if ("10000".equals(UmengChannel.getChannel(getActivity()))) {
            // Per ClickUtils.OnMultiClickListener, onTriggerClick fires after 10 clicks each
            // within 200 ms of the previous one; the clicks before that go to the empty
            // onBeforeTriggerClick.
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }

                @Override
                public void onBeforeTriggerClick(View v, int count) {
                }
            });
        }
    }



    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // After super has run, this reads the visible field rather than the parameter; both the
        // latest-drama popup and banner autoplay follow that field.
        if (this.visible) {
            // 展示最近观看的短剧
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.showLatestDrama(getSourceType());
        }
        // recommendPager is assigned only in onCreateView, so a visibility call before then skips
        // the banner.
        if (recommendPager != null) {
            recommendPager.setAutoPlay(this.visible);
        }
    }



    @Override
    public int getContentLayoutId() {
        // This layout must contain every id looked up in this class, including ts_search,
        // tab_layout, viewPager, app_bar_layout and view_latest_drama_history.
        return R.layout.fragment_drama_home_v3;
    }


}
