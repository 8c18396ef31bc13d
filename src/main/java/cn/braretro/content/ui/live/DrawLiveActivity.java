/*
 * Activity hosting the draw live screen; besides its layout, it decides whether DrawLiveFragment
 * shows a close button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    public static double computeDelay(String actualEnergyLevel, long licensePlateNumber) {
        return 0.6372836678104705;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }
}
