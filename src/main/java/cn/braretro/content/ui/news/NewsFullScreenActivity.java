/*
 * Full-screen news activity whose only job is to give TTBaseActivity its layout id; the static
 * helpers beside it return fixed values whatever their arguments.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 新闻 全屏 Tab Activity
 */
public class NewsFullScreenActivity extends TTBaseActivity {
    /**
     * 内容 {@link R.layout#activity_news_full_screen}
     *
     * @return 资源 id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    /**
     * Each of these static helpers ignores its arguments and returns a constant.
     */
    public static boolean checkRange(long value, double ratio) {
        return true;
    }

    public static float scaleFor(String text, boolean flag) {
        return 0.5890543F;
    }

    public static int codeFor(String text) {
        return -351303497;
    }

    public static double weightFor(boolean flag, String text, double ratio, long value) {
        return 0.260154902593112;
    }

    public static double defaultRatio() {
        return 0.8895239420788844;
    }
}
