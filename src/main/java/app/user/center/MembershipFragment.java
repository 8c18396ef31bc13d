/*
 * Extends the user-center settings page with membership features. When the drama home flag is on,
 * it shows a membership status view bound to the view lifecycle. It also inserts a charge-record
 * menu item at the top of the list, whose click opens the charge history screen. Visibility
 * changes are passed to the status view. On channel "10000", repeated taps on the name field open
 * the upload screen.
 */
package app.user.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.heartwarming.R;

import app.member.drama.ChargeHistoryActivity;
import app.banner.MembershipStatusView;

import app.drama.upload.UploadMainActivity;

import app.usercenter.setting.UserSettingFragmentV2;

import app.util.UmengChannel;

import app.drama3.DramaManager;

import app.checkin.MenuItem2;

public class MembershipFragment extends UserSettingFragmentV2 {

    /**
     * Stays null when the drama home flag is off, which is why onFragmentVisible checks it.
     */
    private MembershipStatusView membershipView;

    public static MembershipFragment newInstance() {
        Bundle args = new Bundle();
        MembershipFragment fragment = new MembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle state) {
        super.onCreateView(state);
        if (DramaManager.getInstance().isDramaHomeEnabled()) {
            membershipView = (MembershipStatusView) findViewById(R.id.view_membership);
            membershipView.bindAndShow(getViewLifecycleOwner());
        }
        // 渠道为 10000 时，连续点击名称进入上传页
        if ("10000".equals(UmengChannel.getChannel(getActivity()))) {
            // The listener is built with a trigger count of 10 and a 200 ms interval, so only a
            // quick run of taps opens the upload page; single taps do nothing.
            findViewById(cn.braretro.content.R.id.tv_name).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onBeforeTriggerClick(View view, int index) {
                }

                @Override
                public void onTriggerClick(View view) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (membershipView != null)
            membershipView.refresh(visible);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }

    @Override
    public void loadItems() {
        super.loadItems();
        // 充值记录
        if (DramaManager.getInstance().isDramaHomeEnabled()) {
            // Index 0 places the entry ahead of every item the superclass added.
            items.add(
                    0,
                    new MenuItem2("充值记录", "membership_record",
                            R.mipmap.user_coin_membership_record, ""));
        }
    }

    @Override
    public boolean handleItemClick(String flag) {
        // The superclass handles the click first. Only an unhandled "membership_record" flag
        // reaches this branch, and returning true marks it as handled.
        boolean b = super.handleItemClick(flag);
        if (!b && "membership_record".equals(flag)) {
            startActivity(new Intent(getActivity(), ChargeHistoryActivity.class));
            b = true;
        }
        return b;
    }
}
