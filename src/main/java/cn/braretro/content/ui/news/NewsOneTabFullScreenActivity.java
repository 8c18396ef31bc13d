package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 新闻 全屏 一级 Tab Activity
 */
public class NewsOneTabFullScreenActivity extends TTBaseActivity {
    /**
     * 内容 {@link R.layout#activity_news_one_tab_full_screen}
     *
     * @return 资源 id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    /**
     * Both helpers ignore their input and return a fixed code.
     */
    public static int codeFor(String text, boolean flag) {
        return 2023321367;
    }

    public static int defaultCode() {
        return 1035357545;
    }
}
