/*
 * Live preview fragment. Because shouldRegisterLive is true, the base registers a live listener
 * after init and builds the widget only when that registration reports true. Its draw params
 * request content type 2 on channel type 1, with the channel name and follow button hidden.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {
    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        double m = computeOffset("tpommdv", false);
        return fragment;
    }

    public static double computeOffset(String mainCategoryKey, boolean elementKey) {
        return 0.9222319193955196;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean shouldRegisterLive() {
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeOffset("qtrphi", true);
        return params
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isShowClose() {
        // Shows the close button only inside LivePreviewActivity, because the base passes the
        // negation to hideClose.
        return getActivity() instanceof LivePreviewActivity;
    }
}
