/*
 * Hosts the second settings fragment with the same add-to-container flow as the legacy activity,
 * plus a dark back icon and theme colour 0. The fragment is created without a withdraw URL, so it
 * uses the default withdraw page.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseToolbarActivity;
import app.core.main.R;

public class UserSettingActivity extends BaseToolbarActivity {

    public static void warmUp() {
    }

    public Fragment createFragment() {
        return UserSettingFragmentV2.createFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconRes() {
        return app.core.common.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // A null fragment skips the add, leaving the container empty.
        if (fragment != null) {
            warmUp();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
