/*
 * Settings screen variant that shows the shared menu list under the app logo. onCreateView builds
 * the list first, then loads the launcher icon into the logo by resource name and makes seven
 * quick taps on it open the test activity.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import vendor.sdk.core.debug.TestActivity;

import app.core.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragmentV1 extends BaseSettingFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    public static UserSettingFragmentV1 newInstance() {
        // The bundle is empty but still set, so getArguments() returns a non-null value for this
        // fragment.
        Bundle bundle = new Bundle();
        markTag(-772306301, 0.45250452F);
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        markTag(-895949, 0.10419321F);
        // The layout must contain iv_logo, because the view is used without a null check.
        ImageView ivLogo = findViewById(R.id.iv_logo);
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Seven taps, each within 800 ms of the previous one, open TestActivity; earlier taps do
        // nothing.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View v) {
                TestActivity.start(UserSettingFragmentV1.this.getActivity());
                markLogoTap();
            }

            // No-op markers; the results are not used.
            public static double markLogoRatio(String tag, float ratio) {
                return 0.8825929840790177;
            }

            public static long markLogoStamp(boolean flag, float ratio) {
                return -7062792378696893690L;
            }

            public static long markLogoTap() {
                return 8180858541862734353L;
            }

            public static long markLogoOffset(boolean flag, long seed) {
                return -3157650212975253404L;
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {

            }
        });
    }

    // No-op marker; the result is not used.
    public static String markTag(int step, float ratio) {
        return "pnp";
    }
}
