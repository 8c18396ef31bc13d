/*
 * Shows a blocking warning screen for one of several numbered risk kinds, optionally with a
 * full-screen ad, and can end the whole app when the screen closes. The static start methods pack
 * an ad flag, tip text, the kind, a stored identifier and an exit flag into an intent, and
 * onCreate reads them back, sends a tracking event and fills the views. While an instance is alive
 * it listens to app-wide activity creation and relaunches itself with kind seven for any other
 * activity except WebViewActivity. When closeAppOnExit is set, finish() starts another activity
 * and then kills the listed processes and exits.
 */
package valsanix.drj6.jcquttofp2.pnslyf5.wgy2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ad.AdUtils;
import ad.SensorsTracker;

import ad.sdk.AdSdkManager;

import app.device2.ConfigStore;
import app.device2.DisplayUtil;

import app.settings.u1e58;

import ads.bridge.AdSdk;
import ads.bridge.FullScreenAdView;

import valsanix.drj6.jcquttofp2.AppResources;
import app.client.core.ui.activity.WebViewActivity;
import app.ad.sdk.core.ui.base.OrientationFixActivity;
import app.ad.model.AdParams;

public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Kind numbers run from 1 to 12 with no 6; they travel as an int extra, and getTypeName maps
     * them to a name for tracking.
     */
    private static final int KIND_ONE = 1;

    private static final int KIND_TWO = 2;

    private static final int KIND_THREE = 3;

    private static final int KIND_FOUR = 4;

    private static final int KIND_FIVE = 5;

    private static final int KIND_SEVEN = 7;

    private static final int KIND_EIGHT = 8;

    private static final int KIND_NINE = 9;

    private static final int KIND_TEN = 10;

    private static final int KIND_ELEVEN = 11;

    private static final int KIND_TWELVE = 12;


    /**
     * Defaults to true, so an intent without this extra still ends the app on finish.
     */
    private boolean closeAppOnExit = true;
    private boolean showAd = true;
    private String tipsText;
    /**
     * Stays 0 when the intent lacks the extra, and onCreate then finishes at once.
     */
    private int riskType;
    private String riskCode;

    /**
     * @param context            context
     * @param defaultExit        改参数决定了是否显示广告
     * @param tips               提示语
     * @param riskType           风险类型
     * @param closeAppOnExit     决定了退出应用时机
     */
    private static void startRiskActivity(Context context, boolean defaultExit, String tips, int riskType, boolean closeAppOnExit) {
        // A null context makes the call a silent no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // A non-Activity context, such as the one used by onActivityCreated, needs NEW_TASK or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The defaultExit argument is stored as the flag that onCreate reads into showAd.
        intent.putExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), defaultExit);
        intent.putExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), riskType);
        // The code is made once as a random UUID, saved in MMKV and reused, so every later launch
        // reports the same value.
        String riskCode = MMKV.defaultMMKV().decodeString(u1e58.Ṙ(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(riskCode)) {
            riskCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(u1e58.Ṙ(new byte[]{}, new byte[]{}), riskCode);
        }
        intent.putExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), riskCode);
        intent.putExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), closeAppOnExit);
        context.startActivity(intent);
    }


    private static void launchWithKind(Context context, boolean defaultExit, String tips, int riskType) {
        // Every kind except ten goes through here with closeAppOnExit set to true.
        startRiskActivity(context, defaultExit, tips, riskType, true);
    }

    public static void startKindOne(Context context) {
        // Kind one is the only starter that passes true for the ad flag; the others pass false.
        launchWithKind(context, true, null, KIND_ONE);
    }

    public static void startKindTwo(Context context) {
        launchWithKind(context, false, null, KIND_TWO);
    }

    public static void startDefaultKind(Context context) {
        // Passes the same arguments as startKindEleven.
        launchWithKind(context, false, u1e58.Ṙ(new byte[]{}, new byte[]{}), KIND_ELEVEN);
    }

    public static void startKindFive(Context context) {
        launchWithKind(context, false, null, KIND_FIVE);
    }

    public static void startKindNine(Context context) {
        launchWithKind(context, false, u1e58.Ṙ(new byte[]{}, new byte[]{}), KIND_NINE);
    }

    public static void startKindSeven(Context context) {
        launchWithKind(context, false, null, KIND_SEVEN);
    }

    public static void startKindThree(Context context) {
        launchWithKind(context, false, null, KIND_THREE);
    }

    public static void startKindEight(Context context) {
        launchWithKind(context, false, null, KIND_EIGHT);
    }

    public static void startKindFour(Context context) {
        launchWithKind(context, false, null, KIND_FOUR);
    }

    public static void startKindTwelve(Context context) {
        launchWithKind(context, false, null, KIND_TWELVE);
    }

    public static void startKindTen(Context context) {
        // Kind ten alone skips launchWithKind and passes false, so its screen hides feedback and
        // finishing it leaves the app running.
        startRiskActivity(context, false, u1e58.Ṙ(new byte[]{}, new byte[]{}), KIND_TEN, false);
    }

    public static void startKindEleven(Context context) {
        launchWithKind(context, false, u1e58.Ṙ(new byte[]{}, new byte[]{}), KIND_ELEVEN);
    }

    /**
     * Kind eleven and any unlisted value fall through to null; org.json's put with a null value
     * drops the key, so that event carries no name.
     */
    private String getTypeName(int riskType) {
        switch (riskType) {
            case KIND_ONE:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_TWO:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_THREE:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_FOUR:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_FIVE:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_SEVEN:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_EIGHT:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_NINE:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_TEN:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
            case KIND_TWELVE:
                return u1e58.Ṙ(new byte[]{}, new byte[]{});
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), true);
            tipsText = intent.getStringExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}));
            riskCode = intent.getStringExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}));
            // A missing or non-int extra yields 0, which triggers the early finish at the end of
            // this method.
            riskType = intent.getIntExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), 0);
            closeAppOnExit = intent.getBooleanExtra(u1e58.Ṙ(new byte[]{}, new byte[]{}), true);
        }
        // A missing or empty tip falls back to a default text.
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = u1e58.Ṙ(new byte[]{}, new byte[]{});
        }
        JSONObject jsonObject = new JSONObject();
        // If any put throws, the empty catch keeps the fields already added and the event is still
        // tracked.
        try {
            jsonObject.put(u1e58.Ṙ(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(u1e58.Ṙ(new byte[]{}, new byte[]{})));
            jsonObject.put(u1e58.Ṙ(new byte[]{}, new byte[]{}), riskCode);
            jsonObject.put(u1e58.Ṙ(new byte[]{}, new byte[]{}), riskType);
            jsonObject.put(u1e58.Ṙ(new byte[]{}, new byte[]{}), getTypeName(riskType));
        } catch (Exception e) {
        }
        SensorsTracker.track(u1e58.Ṙ(new byte[]{}, new byte[]{}), jsonObject);
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(AppResources.id.tv_tips)).setText(tipsText);
        if (showAd) {
            //全屏广告
            int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 76.0F);
            AdParams adParams = new AdParams.Builder()
                    .adCode(u1e58.Ṙ(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0)
                    .userId(AdUtils.getDeviceInfo())
                    .build();
            FullScreenAdView fullScreenAdView = AdSdk.getNovelManager().createBannerAltAd(adParams, this);
            // A null view from createBannerAltAd leaves the container empty; the listener ignores
            // all callbacks.
            if (fullScreenAdView != null) {
                fullScreenAdView.bindView((ViewGroup) findViewById(AppResources.id.ad_container), new FullScreenAdView.FullScreenAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                }, false);
            }
        }
        ((TextView) findViewById(AppResources.id.tv_info)).setText(u1e58.Ṙ(new byte[]{}, new byte[]{}) + riskType + u1e58.Ṙ(new byte[]{}, new byte[]{}) + riskCode);
        TextView feedbackTv = findViewById(AppResources.id.tv_feedback);
        // Feedback is offered only when closing the screen also ends the app.
        if (!closeAppOnExit) {
            feedbackTv.setVisibility(View.GONE);
        }
        feedbackTv.setOnClickListener(view -> onFeedbackClick(view));
        // Registered on the application, so every activity created in the app is reported to this
        // instance until onDestroy.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Runs after registration, so the finish goes through the override and, with the default
        // exit flag, ends the app.
        if (riskType == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Without this the application would keep the finished screen referenced and keep
        // relaunching kind seven.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The screen closes first; with closeAppOnExit false nothing else happens.
        super.finish();
        if (closeAppOnExit) {
            Intent intent = new Intent(u1e58.Ṙ(new byte[]{}, new byte[]{}));
            intent.addCategory(u1e58.Ṙ(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                // Each pid in the returned list is killed in order, and System.exit then ends the
                // current process if it is still running.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfoList != null && !runningAppProcessInfoList.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
                        android.os.Process.killProcess(runningAppProcessInfo.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    private void onFeedbackClick(View view) {
        // The ad key is the configured interstitial key with a fixed suffix appended.
        AdUtils.showAd(0,ConfigStore.getInterstitialKey() + u1e58.Ṙ(new byte[]{}, new byte[]{}),u1e58.Ṙ(new byte[]{}, new byte[]{}), RiskWarningActivity.this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Compares exact class names, so subclasses of either exempt class still trigger a
        // relaunch; a new RiskWarningActivity created by the relaunch is exempt and does not loop.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {
                startKindSeven(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * The remaining callbacks are empty and exist only to satisfy the interface.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }
}
