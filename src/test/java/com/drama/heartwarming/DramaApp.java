package com.drama.heartwarming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

/** Steps the drama tests share: the app started to a finished sign-in, a home tab hosted. */
final class DramaApp {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private DramaApp() {
    }

    /** Destroys the screens this class started (the app's singletons outlive a test). */
    static void finish() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        started.add(controller);
        return controller;
    }

    /**
     * Launcher, splash, privacy agreed (which sets up the SDKs and the database), then the state
     * a finished sign-in leaves (the sign-in request stops at a hidden string, see SignIn).
     */
    static void startSignedIn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Each test is a new process to the app, but static state lives on in the test JVM:
        // blankj's utilities (top activity, app) follow this test's Application.
        Utils.init(application);
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, application.getPackageName() + ".androidx-startup");
        track(Robolectric.buildActivity(RedPacketHomeActivity.class)).setup();
        Intent splashIntent = shadowOf(application).getNextStartedActivity();
        ActivityController<DefaultSplashActivity> splash =
                track(Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent)).setup();
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        PrivacyActivity privacy = track(Robolectric.buildActivity(PrivacyActivity.class, privacyIntent)).setup().get();
        Screens.click(privacy.getWindow().getDecorView(), "同意并继续");
        shadowOf(splash.get()).receiveResult(privacyIntent, Activity.RESULT_OK, null);
        Waits.until(() -> false, 500);
        // The sign-in stops at a hidden string (SignInterceptor → DeviceInfoCollector.isProxySet);
        // SignIn sets what its success leaves (the SDK info announced, which starts the content SDKs).
        SignIn.finish();
        while (shadowOf(application).getNextStartedActivity() != null) {
            // screens the start opened
        }
    }

    /**
     * A home tab as the home shows it: the module gets its config and is selected in an activity
     * holding the home's fragment container, which adds the module's fragment.
     */
    static FragmentActivity host(QfqFragmentModule module, String configJson) throws Exception {
        FragmentActivity activity = track(Robolectric.buildActivity(FragmentActivity.class)).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(com.drama.heartwarming.R.id.fragment_container);
        activity.setContentView(container);
        module.init(activity, new Gson().fromJson(configJson, QfqModuleConfig.class));
        module.onModuleSelected(activity, true, false);
        Waits.until(() -> false, 300);
        return activity;
    }

    /** Visible texts under root, in view order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
