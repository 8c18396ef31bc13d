package nativeshow;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Home module for the native CSJ video feed ("native_cjs_show", "native_switch_show"): the
 * full-screen draw video page.
 */
public class StringResolver extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
