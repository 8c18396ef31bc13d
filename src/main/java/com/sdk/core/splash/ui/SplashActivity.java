/*
 * Runs the launch screen: after a privacy check it starts a load flow, waits for a load result,
 * and then hands the screen to a splash ad that finishes the activity when it ends. onCreate
 * builds the views and calls startSplash, which calls loadSplash. loadSplash starts a progress
 * animation, initialises the login SDK and calls the onLoadFlowDone hook. The result arrives
 * through onSplashCallback and is handled on the UI thread. The progress animator also acts as the
 * load timeout: if it ends with no result, it retries automatically or shows a tap-to-retry
 * message. launchCode, retryCount and the loaded and cancelled flags are the state these steps
 * share.
 */
package com.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import adapter.BaseAdAdapter;
import ad.sdk.AdSdkManager;
import com.sdk.core.AppResources;
import mobile.client.core.login.LoginManager;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashConfig;
import com.sdk.core.splash.SplashLauncher;
import app.sdk.core.privacy.SplashManager;
import startup.SplashListener;
import app.ads2.InterstitialController;
import tracking.session.ResultListener;
import tracking.session.TrackerConfig;
import user.UserInfo;
import app.device4.AppInitHelper;
import util.StatsHelper;
import app.device4.StatusBarUtils;
import app.util.ToastHelper;
import app.share.WeChatHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {

    /**
     * Static flag, set true in onCreate and false in onDestroy, so it can be read without an
     * instance.
     */
    public static boolean isAppActive;

    /**
     * Weak reference that is passed to the privacy, splash and launcher calls in place of the
     * activity itself.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Doubles as the load timeout, because its end callback decides between retrying and showing
     * the error.
     */
    public ValueAnimator progressAnimator;
    /**
     * Holds the intent's "code" extra, or "splash" when that extra is missing or empty. With
     * "splash", loadSplash runs the progress animation and the container keeps its padding; any
     * other value shows user info instead and clears the padding.
     */
    public String launchCode;
    public ViewGroup splashContainer;
    public final String logTag = "QfqSplashActivity";

    private InterstitialController splashHelper;

    private TextView statusText;
    private TextView appNameText;
    private View progressContainer;
    private ProgressBar progressBar;
    private ImageView wxLoginButton;
    private ResultListener statusListener;

    /**
     * Number of automatic retries so far. It grows on each timeout, resets to 0 when the error is
     * shown, and any non-zero value switches the progress text to retry wording and forces
     * initSdk.
     */
    private int retryCount;
    /**
     * Set by a retry tap and cleared by the next loadSplash, so only that one call counts as a
     * manual retry.
     */
    private boolean manualRetry;
    /**
     * Set by the cancel callback because onAnimationEnd also fires after cancel(); this lets the
     * end handler tell a cancel apart from a timeout.
     */
    private boolean animationCancelled;
    /**
     * Set only when a successful result is handled; once true, a later timeout neither retries nor
     * shows the error.
     */
    private boolean splashLoaded = false;

    public abstract void onLoadFlowDone();

    public abstract void onPrivacyAgreed();

    public abstract void onSplashResult(boolean success);

    /**
     * May be called from any thread; runOnUiThread runs the handler at once on the UI thread, or
     * posts it there otherwise.
     */
    public void onSplashCallback(boolean success) {
        notifyLoadResult(success);
    }

    private void notifyLoadResult(boolean success) {
        runOnUiThread(() -> handleSplashResult(success));
    }

    private void showLoadError() {
        // cancel() also runs onAnimationEnd, but with animationCancelled set, so the retry branch
        // is skipped and no loop starts.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel(); // 结束动画
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        // Falls back to the built-in text when the config is null or its tip is empty.
        String tips = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(tips)) {
            tips = getDefaultLoadErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        // Arms a single retry tap; onRetryClick removes the listener again, so each error allows
        // only one tap.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    public String getDefaultLoadErrorTips() {
        return "加载失败，点击重试";
    }

    private void startProgressAnimation() {
        // Cancelling the old animator runs its listeners, which set the shared animationCancelled
        // flag; that flag is cleared again once the new animator has started.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs from 1 to 99, so the bar never shows 100 on its own; only the login-failure view
        // sets it to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getConfig();

        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(animation -> {
            updateProgressText(config, animation);
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If login has succeeded, control goes to showWxLoginFailed, which acts only for
                // status 3. Otherwise a natural end with no result counts as a timeout. For
                // example, with getAutoRetryTimes of 2 there are two reloads, and the third
                // timeout shows the error and resets the count. A null config goes straight to the
                // error.
                if(LoginManager.getInstance().isLoginSuccess()) {
                    showWxLoginFailed();
                } else if (!animationCancelled && !splashLoaded) {
                    if (SplashManager.getInstance().getConfig() != null
                            && retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        loadSplash(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Timeout in milliseconds; the config value is used only when it is positive.
        long loadSplashTimeout = 15000;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            loadSplashTimeout = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(loadSplashTimeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();

        // Reset after start, so a flag set by cancelling the previous animator does not block this
        // run's timeout handling.
        animationCancelled = false;
    }

    private void showWxLoginFailed() {
        // Returns unless the login status is 3, so calls in any other login state do nothing.
        if(LoginManager.getInstance().getLoginStatus() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel(); // 结束动画
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Called on every animation frame. Configured tip templates are used as format strings: the
     * retry template gets retryCount and then the percentage, the normal template only the
     * percentage. A null config or a bad template throws, and the catch falls back to the default
     * text. For example, retry 1 at value 40 gives the default retry text ending in "1次…40%".
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(value);

        String tips;
        if (LoginManager.getInstance().isLoginSuccess()) {
            tips = String.format("微信登录中…%d%%", value);
        } else if (retryCount > 0) {
            try {
                tips = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, value);
            } catch (Exception e) {
                tips = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, value);
            }
        } else {
            try {
                tips = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), value);
            } catch (Exception e) {
                tips = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
            }
        }
        statusText.setText(tips);
    }

    /**
     * Subclasses may override this; true routes success through showSplash, false calls
     * applySplashLayout directly, and the base showSplash also ends in applySplashLayout.
     */
    public boolean isDeferredSplash() {
        return false;
    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * Runs on the UI thread. On success it marks the load done so the timeout stops retrying, lays
     * out the splash and binds the share code. On failure it changes the login views only when the
     * login button exists in the layout. onSplashResult runs in both cases, after this handling.
     */
    private void handleSplashResult(boolean success) {
        if (success) {
            splashLoaded = true;

            // 开屏广告
            if (isDeferredSplash()) {
                showSplash();
            } else {
                applySplashLayout();
            }

            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            if (wxLoginButton != null) {
                if (LoginManager.getInstance().isLoginSuccess()) {
                    hideProgress();
                    if(3 == LoginManager.getInstance().getLoginStatus()) {
                        // 微信登陆失败
                        showWxLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }

        onSplashResult(success);
    }

    /**
     * Clearing the padding matters later: SplashLauncher.launch receives true for its third
     * argument when the container's bottom padding is 0.
     */
    public void applySplashLayout() {
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        registerCallbacks();
    }

    private void onRetryClick(View view) {
        // The listener is removed first so repeated taps cannot start several reloads; manualRetry
        // makes loadSplash call initSdk again.
        progressContainer.setOnClickListener(null);
        manualRetry = true;
        loadSplash(true);
    }

    private void onWxLoginClick(boolean privacyRequired, CheckBox privacyBox, View view) {
        // This method sets status 2 before it starts a login, so a tap during that attempt returns
        // here without an event.
        if (LoginManager.getInstance().getLoginStatus() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // The checks run in order: privacy box, closed account, empty app id, then
        // WeChatHelper.getApi returning null. Each failure sends its own statistics event and
        // stops. The last two also report failure through notifyInitResult, since status 2 is
        // already set.
        if (privacyRequired && privacyBox != null && !privacyBox.isChecked()) {
            ToastHelper.show(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastHelper.show(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        LoginManager.getInstance().updateStatus((byte) 2);
        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().notifyInitResult(false, "未绑定微信APPId");
            ToastHelper.show(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        if (WeChatHelper.getApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().notifyInitResult(false, "登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WeChatHelper.login(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // The animator starts only if it is not already running, so a login tap does not restart a
        // running timeout.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    private void initLoginViews() {
        wxLoginButton = (ImageView) findViewById(AppResources.id.btn_wx_login);
        // Computed once and captured by the click lambda, so later changes do not affect taps on
        // this screen.
        boolean privacyRequired = isPrivacyCheckRequired();
        CheckBox privacyBox = (CheckBox) findViewById(AppResources.id.cb_privacy);
        if (privacyRequired && privacyBox != null) {
            privacyBox.setVisibility(View.VISIBLE);
        }
        // The button and the checkbox may be missing from the layout, hence the null checks here
        // and in the click handler.
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(view -> onWxLoginClick(privacyRequired, privacyBox, view));
        }
        // A one-shot preference: it is copied into the tracker config and removed, so it applies
        // to a single launch only.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getTrackerConfig().setWxLoginOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        if (LoginManager.getInstance().getTrackerConfig().isWxLoginEnabled()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Must run after setContentView. With a null config, the app-name text and top image keep
     * their layout visibility; otherwise the two are shown in opposite states.
     */
    public void initViews() {
        splashContainer = (ViewGroup) findViewById(AppResources.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = (ProgressBar) findViewById(AppResources.id.pb_splash);
        statusText = (TextView) findViewById(AppResources.id.tv_status);
        initLoginViews();
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameText = (TextView) findViewById(AppResources.id.tv_app_name);
            if (appNameText != null) {
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView topImage = (ImageView) findViewById(AppResources.id.iv_splash_top);
            if (topImage != null) {
                topImage.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public boolean isPrivacyCheckRequired() {
        // True only when the "UMENG_CHANNEL" meta-data equals "0" and wx login is enabled.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginManager.getInstance().getTrackerConfig().isWxLoginEnabled();
    }

    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    public void loadSplash(boolean isRetry) {
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }

        // The listener is created and registered only once, so retries do not add duplicate
        // callbacks.
        if (statusListener == null) {
            statusListener = new BaseAdAdapter(this);
            LoginManager.getInstance().addCallback(statusListener);
        }

        // Any retry, manual or automatic, always re-initialises the SDK; the first load does so
        // only when login has not yet succeeded.
        if(manualRetry || retryCount > 0) {
            // 手动重试 || 自动重试
            manualRetry = false;
            LoginManager.getInstance().initSdk(getApplication());
        } else if(!LoginManager.getInstance().isLoginSuccess()) {
            LoginManager.getInstance().initSdk(getApplication());
        }
        // Called at the end of every load attempt, including each retry.
        onLoadFlowDone();
    }

    /**
     * Also called from onDestroy. The cancel marks the animation as cancelled, so a destroyed
     * screen does not start a retry.
     */
    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate. requestWindowFeature must come before setContentView, and
        // initViews after it. activityRef and splashHelper must both exist before startSplash,
        // which uses them.
        StatusBarUtils.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        isAppActive = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        initViews();
        String code;
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
        } else {
            code = null;
        }
        launchCode = code;
        if (TextUtils.isEmpty(code)) {
            launchCode = "splash";
        }
        splashHelper = new InterstitialController();
        startSplash();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled. A cancel exits the app; OK runs AppInitHelper.init and
        // then the onPrivacyAgreed hook. Any other result code is ignored.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitHelper.init(getApplication());
                onPrivacyAgreed();
            }
        }
    }

    @Override
    public void onDestroy() {
        isAppActive = false;
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    private void exitApp() {
        // Broadcasts the "EXIT_APP" action for any registered receivers, then closes this screen.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    public void showUserInfo() {
        TrackerConfig trackerConfig = LoginManager.getInstance().getTrackerConfig();
        // Shows nothing unless the tracker config enables it and the user name is non-empty. The
        // "【name + count】" label disappears after 500 ms.
        if (trackerConfig != null && trackerConfig.isShowUserTip()) {
            String userName = UserInfo.getName();
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            TextView userText = (TextView) findViewById(AppResources.id.tv_user);
            userText.setVisibility(View.VISIBLE);
            userText.setText(QfqStringUtil.format("【%s + %d】", userName, StatsHelper.getCount()));
            userText.postDelayed(() -> userText.setVisibility(View.GONE), 500L);
        }
    }

    public void showSplash() {
        applySplashLayout();
    }

    public void startSplash() {
        // Loads only when requestPrivacyIfNeeded returns true. Otherwise the request-code-70
        // result handler continues the flow through onPrivacyAgreed.
        if (PrivacyActivity.requestPrivacyIfNeeded(activityRef.get())) {
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    /**
     * Runs on each applySplashLayout and adds a new SplashListener each time. When the ad shows,
     * the progress is hidden. When the splash finishes, the activity closes with a fade.
     */
    public void registerCallbacks() {
        SplashManager.getInstance().addListener(new SplashListener() {

            @Override
            public void onAdShow(String spName, String adName, String threeIdea) {
                hideProgress();
                showUserInfo();
            }

            @Override
            public void onSplashFinish(int errorcode) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        splashHelper.setListener(new InterstitialController.Listener() {
                                     @Override
                                     public void onLoadError(String msg) {
                                         // The controller's outcomes map onto SplashManager.finish
                                         // codes: 2 for a load error and 4 for a skip.
                                         SplashManager.getInstance().finish(2);
                                     }

                                     @Override
                                     public void onLoadSkipped() {
                                         SplashManager.getInstance().finish(4);
                                     }

                                     @Override
                                     public void onLoadSuccess(boolean isAdLoadSuccess) {
                                         SplashLauncher.launch(activityRef.get(), launchCode, splashContainer.getPaddingBottom() == 0, isAdLoadSuccess);
                                     }
                                 }
        );

        SplashConfig config = SplashManager.getInstance().getConfig();
        // && binds tighter than ||, so SplashManager is used when the config exists with
        // isOriginalLogicLoadSplash, or the user model or channel info is non-null. Otherwise
        // InterstitialController shows the splash with the manager's load timeout. The last
        // argument is true for launches other than "splash".
        if(config != null && config.isOriginalLogicLoadSplash()
                || AdSdkManager.getInstance().getUserModel() != null
                || AdSdkManager.getInstance().getChannelInfo() != null) {
            SplashManager.getInstance().showSplash(activityRef.get(), splashContainer, launchCode, !"splash".equals(launchCode));
        } else {
            splashHelper.show(activityRef.get(), launchCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

}
