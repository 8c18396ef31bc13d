package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 新闻 全屏 一级 Tab Fragment
 */
public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * 实例化
     *
     * @return NewsOneTabFullScreenFragment
     */
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        // The returned tag is discarded, and the arguments bundle stays empty.
        defaultTag();

        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 布局 {@link R.layout#fragment_news_one_tab_full_screen}
     *
     * @return 资源 Id
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    /**
     * 新闻内容 {@link R.id#news_one_tab_frame}
     *
     * @return 容器 id
     */
    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }

    /**
     * 创建 {@link IDPWidget}
     *
     * @param newsParams 参数
     * @return Widget
     */
    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Builds a single-tab widget with the refresh animation turned off and the channel fixed
        // to "__all__" instead of a tab list.
        return DPSdk.factory().createNewsOneTab(newsParams.showRefreshAnim(false).channelCategory("__all__"));
    }

    /**
     * Does nothing; defaultTag returns a fixed string.
     */
    public static void prepare() {
    }

    public static String defaultTag() {
        return "lhcyrg";
    }
}
