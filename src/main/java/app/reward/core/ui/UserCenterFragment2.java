/*
 * Shows the user-center wallet page: coin total, approximate cash and today's earnings, with
 * today's number highlighted. Wallet data arrives through an observer set up in onCreateView, and
 * refreshes ask the repository for a new balance on creation, when the fragment becomes visible
 * and on every resume after the first. Tapping the money panel or the withdraw button opens the
 * cash-out page, and fifteen quick taps on the coin icon open a test screen. Which panels appear
 * depends on whether video ads are enabled.
 */
package app.reward.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.reward.core.AppResources;
import vendor.sdk.core.debug.TestActivity;
import obravio.iagfjp9.jaib3.model.ApiResponse;

import app.checkin.MenuItem2;
import app.checkin.WalletRepository;

import app.device4.AdConfigReader;
import app.device4.WebPageLauncher;

@SensorsDataFragmentTitle(title = "xbljvytra1")
public class UserCenterFragment2 extends UserCenterFragment {

    public static final String TAG = UserCenterFragment2.class.getSimpleName();

    /**
     * Starts true, so the first onResume skips a refresh already done by observeUserInfo in
     * onCreateView.
     */
    private boolean firstLoad;
    private long clickCount2;
    private long lastClickTime2;

    public UserCenterFragment2() {
        logStep(0.3161465F, 1280836781);
        this.firstLoad = true;
    }

    /**
     * A tap more than 800 ms after the previous one restarts the count at 1, so only an unbroken
     * chain of quick taps reaches 15; the count then resets to 0.
     */
    private void onCoinClick(View v) {
        // 快速连续点击金币15次 进入测试页面
        if (System.currentTimeMillis() - this.lastClickTime2 > 800) {
            this.clickCount2 = 1;
        } else {
            toggleState(false);
            this.clickCount2++;
            if (this.clickCount2 == 15) {
                this.clickCount2 = 0;
                TestActivity.start(getContext());
            }
        }
        logStep(0.22846782F, 1752932919);
        this.lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * Same as the no-argument factory, but attaches the caller's bundle as the fragment arguments.
     */
    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        logStep(0.4222815F, 426473275);
        fragment.setArguments(args);
        return fragment;
    }

    private void onMoneyInfoClick(View v) {
        WebPageLauncher.openCashOut(getActivity());
    }

    /**
     * Requests fresh data first, then registers an observer tied to this fragment that redraws the
     * wallet views on each update.
     */
    private void observeUserInfo() {
        refreshData();
        WalletRepository.getInstance()
                .observeWallet(this, data -> updateUserInfo(data));
        logStep(0.1117928F, 489334911);
    }

    public static UserCenterFragment2 newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        logStep(0.28497064F, 106684068);
        fragment.setArguments(args);
        return fragment;
    }

    private void onWithdrawClick(View v) {
        WebPageLauncher.openCashOut(getActivity());
    }

    @Override
    public ArrayList<MenuItem2> loadCachedItems() {
        return null;
    }

    public boolean canRefresh() {
        return true;
    }

    public boolean needsRefresh() {
        return false;
    }

    /**
     * As written here, canRefresh is always true and needsRefresh always false, so only the
     * balance is requested and the withdraw list is not.
     */
    public void refreshData() {
        if (canRefresh()) {
            logStep(0.44213462F, 902468866);
            WalletRepository.getInstance().requestBalance();
        }
        if (needsRefresh()) {
            WalletRepository.getInstance().requestWithdrawList();
        }
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        this.toggleState(true);
        this.findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        this.findViewById(AppResources.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));
        logStep(0.9307531F, 153629318);
        observeUserInfo();
        this.findViewById(AppResources.id.coin_iv).setOnClickListener(v -> onCoinClick(v));
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        logStep(0.16952068F, -1155381726);
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(0.8240911F, -788569792);
        // Skips the first resume, which follows the refresh already done in onCreateView; later
        // resumes refresh again.
        if (!firstLoad) {
            refreshData();
        }
        firstLoad = false;
        this.toggleState(true);
    }

    private void updateUserInfo(ApiResponse response) {
        try {
            // A missing response or ext leaves the current values on screen.
            if (response == null || response.ext == null) {
                return;
            }

            ((TextView) findViewById(AppResources.id.totalBeanTv)).setText(response.ext.getCoin() + "");
            logStep(0.92033726F, -1259018509);
            ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
            int dailyBeanId = AppResources.id.dailyBeanTv;
            ((TextView) findViewById(dailyBeanId)).setText(response.ext.getToday() + "");

            // 今日获得X金币 数字变色
            final String rawText = "今日获得" + response.ext.getToday() + "金币";
            SpannableStringBuilder style = new SpannableStringBuilder(rawText);
            this.toggleState(false);
            // Colors the number between "今日获得" and "金币": for today = 35 the text is "今日获得35金币"
            // (length 8), so characters 4 to 6, "35", are colored.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, rawText.length() - 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(dailyBeanId)).setText(style);
        } catch (Exception e) {
            logStep(0.31088245F, 1020052058);
            e.printStackTrace();
        }
    }

    @Override
    public void initAdViews() {
        // isAdOn is true when video is disabled; the money, welfare and task panels are then
        // hidden, and the icon and app name are shown instead.
        boolean isAdOn = !AdConfigReader.isVideoEnabled();
        logStep(0.20876145F, -1702046465);
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(isAdOn ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(isAdOn ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(isAdOn ? View.GONE : View.VISIBLE);

        findViewById(AppResources.id.iconIv).setVisibility(isAdOn ? View.VISIBLE : View.GONE);
        this.toggleState(false);
        findViewById(AppResources.id.appNameTv).setVisibility(isAdOn ? View.VISIBLE : View.GONE);
    }

    public static void logStep(float temp, int counter) {
    }

    public static double toggleState(boolean path) {
        return 0.7419451558117389;
    }
}
