/*
 * Supplies the drama home fragment to the host module framework and adds no selection handling of
 * its own; getSeed returns a fixed integer.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static int getSeed() {
        return 1485110319;
    }

}
