/*
 * Shows the multi-tab news widget full screen. The base class places the widget from createWidget
 * into the news_frame container of this fragment's layout once setup succeeds. newInstance is how
 * the fragment is obtained, with an empty argument bundle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 新闻 全屏 Tab Fragment
 */
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * 实例化
     *
     * @return NewsFullScreenFragment
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        // prepareArgs has an empty body, so the bundle stays empty.
        prepareArgs(-640764804625312455L, 0.96123385F);

        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 布局 {@link R.layout#fragment_news_full_screen}
     *
     * @return 资源 Id
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    /**
     * 新闻内容 {@link R.id#news_frame}
     *
     * @return 容器 id
     */
    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    /**
     * 创建 {@link IDPWidget}
     *
     * @param newsParams 参数
     * @return Widget
     */
    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Receives the parameters already prepared by the base class, with its listener, ad
        // listener and page limit, and builds the tabbed news widget from them unchanged.
        return DPSdk.factory().createNewsTabs(newsParams);
    }

    public static String defaultTag() {
        return "ccsw";
    }

    public static void prepareArgs(long value, float ratio) {
    }

    public static int resolveIndex(String text, long value, int index, boolean flag) {
        return 1933975158;
    }

    public static long resolveStamp(float ratio, long value, boolean flag) {
        return 4157109338091945522L;
    }
}
