/*
 * Draw feed fragment that asks the SDK for content type 3 with no ad offset, leaving init, widget
 * creation and attachment to the base fragment.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {
    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        DrawLiveFragment fragment = new DrawLiveFragment();
        int msp = computeCode();
        fragment.setArguments(args);
        return fragment;
    }

    public static int computeCode() {
        return 1480290984;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeCode();
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    @Override
    public boolean isShowClose() {
        // The close button appears only when hosted by DrawLiveActivity, because the base passes
        // the negation of this value to hideClose.
        return getActivity() instanceof DrawLiveActivity;
    }
}
