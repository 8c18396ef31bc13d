/*
 * Hosts the first settings fragment in a toolbar activity. initContent adds it to R.id.container
 * under the tag userSettingFragment, and each onStart wires toolbar navigation again.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseToolbarActivity;
import app.core.main.R;

public class LegacyUserSettingActivity extends BaseToolbarActivity {

    @Override
    public void onStart() {
        super.onStart();
        markStart(1169871519, -34529104918841967L, 0.59013814F);
        setupToolbarNavigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    /**
     * Override to host another fragment; returning null leaves the container empty.
     */
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            markStart(-942118893, 15136497491505171L, 0.31597453F);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    // No-op marker; the result is not used.
    public static String markStart(int step, long seed, float ratio) {
        return "velcs";
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

}
