/*
 * Full-screen activity whose screen is inflated from activity_draw_video_full_screen.
 * DrawVideoFullScreenFragment checks for this activity type to decide whether to show its close
 * control.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * #视频Fullscreen展示，内部嵌套{@link DrawVideoFullScreenFragment}
 */

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static void setBrightness(final float brightness) {
    }

    public static int offsetOf(int first, int second) {
        return -1103900830;
    }
}
