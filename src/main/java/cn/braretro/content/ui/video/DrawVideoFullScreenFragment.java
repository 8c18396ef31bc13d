/*
 * Supplies the draw-video widget's settings to TTBaseFragment: its layout, draw parameters with an
 * ad offset of zero, and whether to show a close control. The close control is enabled only when
 * the fragment is hosted by DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * #视频fullscreen展示时
 */

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {

        Bundle args = new Bundle();
        tagValue("gweannko", 2488790350267938273L);

        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {

        // Parameters come from obtain() with adOffset set to 0, and nothing else is configured
        // here.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adOffset(0);
        tagValue("oieftnbh", -6017082870262407337L);
        return params;
    }

    @Override
    public boolean isShowClose() {
        // Returns false when getActivity() is null or a different activity hosts the fragment, so
        // the close control appears only inside the full-screen activity.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static long tagValue(String tag, long value) {
        return 7976613702888978943L;
    }
}
