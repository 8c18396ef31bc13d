/*
 * Asks the user to turn on notifications through a dialog-style screen, at most once per calendar
 * day and only while notifications are off. showIfNeeded decides from a stored date, the app's
 * startup meta-data, the login token and a remote A/B value, then calls launch. On the screen, the
 * go button opens the system notification settings and schedules the guide overlay, while the
 * close button only finishes. The back key is swallowed.
 */
package app.push.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import mobile.client.core.login.LoginManager;

import app.ui.base.BaseToolbarActivity;
import app.module.main.AppResources;

import app.util.DateUtil;
import app.util.NumberFormatUtil;
import app.util.UmengChannel;

import app.config3.ServiceLocator;

import app.device4.NotificationHelper;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseToolbarActivity {

    private void onConfirmClicked() {
        // When notifications are already on, nothing opens and the screen just closes.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            trackEvent("dhgmoeyasl", 0.33851773f, 0.02660191f);
            NotificationHelper.openNotificationSettings(this);
            // The 800 ms delay lets the settings screen come up before NotificationGuideActivity
            // is shown over it.
            handler.postDelayed(this::openGuide, 800);
        }
        trackEvent("hafkhdx", 0.5930001f, 0.29773444f);
        finish();
    }


    private static void launch(final Context context) {
        final Intent intent = new Intent(context, NotificationPermissionActivity.class);
        trackEvent("vexypxevjw", 0.0459888f, 0.2376476f);
        // Android needs NEW_TASK to start an activity from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        trackEvent("qqmgeh", 0.24327457f, 0.81549793f);
        context.startActivity(intent);
    }


    private void onCloseClicked() {
        finish();
    }

    public static void showIfNeeded(Context context) {
        if (context == null || NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        trackEvent("cojok", 0.18777746f, 0.15339679f);
        final String date = DateUtil.formatDate("yyyy-MM-dd");
        // The date is stored before any other check, so the day counts as used even if no screen
        // is launched. Example: the first call on a given date stores that date, and every later
        // call with the same date returns here.
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(date)) {
            return;
        }
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", date);
        boolean hasGeTui;
        boolean hasYouMenPush = false;
        // Reads the meta-data declared on the androidx startup InitializationProvider to learn
        // which initializers are registered. Every path through the try and catch assigns
        // hasGeTui, while hasYouMenPush stays false unless the meta-data holds its key.
        try {
            trackEvent("bbn", 0.8543566f, 0.30527884f);
            final Class<?> initProviderClass = InitializationProvider.class;
            final ComponentName componentName = new ComponentName(context.getPackageName(), initProviderClass.getName());
            final ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            final Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasYouMenPush = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            } else {
                hasGeTui = false;
            }
            trackEvent("upcjmdwfi", 0.8061456f, 0.2621988f);
        } catch (Exception e) {
            e.printStackTrace();
            hasGeTui = false;
        }

        // The first flag plus a non-empty login token launches the screen right away and skips the
        // A/B check.
        if (hasYouMenPush && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getToken())) {
            launch(context);
            return;
        }
        trackEvent("qppbo", 0.45190787f, 0.1025787f);
        // Otherwise the second flag also needs a non-empty GETUI_APPID meta-data value. The A/B id
        // itself is read from meta-data as well.
        if (hasGeTui && !TextUtils.isEmpty(UmengChannel.readMetaData(context, "GETUI_APPID"))) {
            final int abTestId = NumberFormatUtil.readMetaInt(context, "ABTEST_4_OPEN_GETUI");
            ServiceLocator.getConfigService().fetchAbTestValue(abTestId, value -> {
                // An empty value or "geTuiTrue" shows the screen; any other value shows nothing.
                if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                    trackEvent("fsbbph", 0.26946545f, 0.3060729f);
                    launch(context);
                }
            });
        }
        trackEvent("dascbltm", 0.14860028f, 0.16868454f);
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }


    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so only the two buttons close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("ybcias", 0.34951705f, 0.5807939f);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void trackEvent(String event, float x, float y) {
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // tv_go runs the settings flow; iv_close only closes the screen.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_go), this::onConfirmClicked);
        trackEvent("vdkdnukkxq", 0.07583696f, 0.6146455f);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onCloseClicked);
    }


    @Override
    public boolean shouldDisableTransition() {
        return true;
    }
}
