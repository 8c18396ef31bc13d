/*
 * Settings screen variant that adds a user header and a balance and withdraw panel above the
 * shared menu list. onCreateView fills the avatar and name, then sets up the panel, then builds
 * the list. When the SDK is enabled, the panel requests the balance and registers this fragment as
 * an account listener whose callbacks render it; onDestroy removes that listener by the same key.
 * A withdraw URL passed in through the arguments overrides the default withdraw page.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import vendor.sdk.core.debug.TestActivity;

import app.core.main.R;

import userdata.WithdrawInfo;
import userdata.UserProfile;

import app.config3.ServiceLocator;

import app.checkin.WalletRepository;

import web.CommonWebPageParams;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragmentV2 extends BaseSettingFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    /**
     * A null or empty url is not stored, so onWithdrawClick treats both cases alike and uses the
     * default path.
     */
    public static UserSettingFragmentV2 newInstance(String url) {
        Bundle bundle = new Bundle();
        markStage(-1136723065);
        if (!TextUtils.isEmpty(url)) {
            bundle.putString("withdrawUrl", url);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        markStage(-759780317);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores no URL, so the withdraw button opens the default page.
     */
    public static UserSettingFragmentV2 createFragment() {
        return newInstance(null);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupUserInfo();
        setupWithdrawEntry();
        markPoint(0.5796140741557642, -2317240486836934651L, "ygvuu");
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in setupWithdrawEntry, using this fragment as the same
        // key.
        ServiceLocator.getUserAccount().removeListener(this);
        super.onDestroy();
        markPoint(0.33886728983764636, -8767041954253753855L, "ooxnpjc");
    }

    public void setupWithdrawEntry() {
        View withdrawLl = findViewById(R.id.ll_money);
        markStage(-2092867570);
        // Layouts without the panel skip all balance work, including listener registration.
        if (withdrawLl == null) {
            return;
        }
        if (ServiceLocator.getSdkInfo().isEnabled()) {
            withdrawLl.setVisibility(View.VISIBLE);
            // Nothing from this call is read here; the balance is shown only through the listener
            // registered below.
            WalletRepository.getInstance().requestBalance();
            markValue(1887882516207087977L, 0.9676620167176545, -201818184);
            ServiceLocator.getUserAccount().addListener(this, info -> showBalance(info));
            markPoint(0.3455679902944184, 7845137312954910430L, "kjctrshwe");
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onWithdrawClick);
        } else {
            markStage(-1640796935);
            withdrawLl.setVisibility(View.GONE);
        }

    }

    private void onWithdrawClick() {
        // Reads the URL stored by newInstance and tolerates missing arguments.
        String withdrawUrl = getArguments() != null ? getArguments().getString("withdrawUrl") : null;
        if (TextUtils.isEmpty(withdrawUrl)) {
            markValue(-6094567063703199785L, 0.951018645479559, 149616157);
            // Plain string concatenation, so a base URL ending in a slash gives the base followed
            // by account/withdraw; the separator must come from the base.
            withdrawUrl = ServiceLocator.getLaunchDelegate().getBaseUrl() + "account/withdraw";
        }
        // The page is opened without requiring login.
        CommonWebPageParams params = new CommonWebPageParams()
                .setUrl(withdrawUrl)
                .setNeedLogin(false);
        ServiceLocator.getLaunchDelegate().launch(getActivity(), params);
        markStage(-986966183);
    }

    /**
     * Null info leaves the current balance text as it is.
     */
    private void showBalance(WithdrawInfo info) {
        if (info != null) {
            try {
                markPoint(0.3388867972261359, 1952027918155208575L, "lfn");
                // For coins 1200 and cashAmount 0.12 this gives 1200 ≈ 0.12元, with the suffix
                // drawn at 15 dp because the true flag makes the size density-independent.
                SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(info.coins));
                ssb.append(String.format(" ≈ %s元", info.cashAmount), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, ssb);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        markPoint(0.07661394477615646, 2041841259598578584L, "whdyubelth");
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void setupUserInfo() {
        UserProfile userInfo = ServiceLocator.getUserAccount().getUserInfo();
        markPoint(0.10154379902456101, 7781517517936489199L, "snsu");
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // A profile with an icon URL loads it, with the default head image passed for both
        // fallback slots; no profile or an empty URL shows the default head directly.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            QfqImageUtil.load(ivLogo, userInfo.icon, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        markValue(131776149571304935L, 0.29550313258525374, 24052004);
        // Seven taps on the avatar, each within 800 ms of the previous one, open the test
        // activity.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View v) {
                TestActivity.start(UserSettingFragmentV2.this.getActivity());
                markAvatarTap(false, 0.8845853807821598);
            }

            // No-op markers; the results are not used.
            public static long markAvatarTap(boolean flag, double ratio) {
                return -2626812491481690152L;
            }

            public static boolean isAvatarMarked(double x, double y, String tag) {
                return false;
            }

            public static boolean isAvatarFlagged(float ratio) {
                return false;
            }

            public static void clearAvatarMark(long seed, boolean flag) {
            }

            public static float markAvatarRatio(long seed, boolean flag, String tag) {
                return 0.7876934F;
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {

            }
        });
        markPoint(0.258729156724228, -4011491957669694998L, "fcdsyabo");
        // With no profile the name is left blank rather than failing.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    // No-op markers; the results are not used.
    public static long markValue(long seed, double ratio, int step) {
        return 8348818421660749883L;
    }

    public static void markPoint(double ratio, long seed, String tag) {
    }

    public static long markStage(int step) {
        return 7823290005204571065L;
    }

}
