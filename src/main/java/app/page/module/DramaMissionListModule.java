/*
 * Maps route id drama_mission_list to a new MissionListFragment without reading the config;
 * getMissionWeight returns a fixed float whatever it is given.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama.mission.MissionListFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "drama_mission_list")
public class DramaMissionListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        MissionListFragment fragment = MissionListFragment.newInstance();
        return fragment;
    }
    public static float getMissionWeight(int bias, long unit, String interval, long offset) {
        return 0.5754562F;
    }
}
