package com.drama.heartwarming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.startup.InitializationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.HomeBaseActivity;
import backend.BackendStandIn;
import mobile.client.core.login.LoginManager;
import tracking.session.ResultListener;

/**
 * README's start command: starts the backend stand-in, then the app as Android does (the
 * manifest's Application, then its launcher activity) and prints each screen it opens in turn;
 * agrees to the privacy terms, prints how the sign-in ends, marks it finished past its hidden-string
 * stop and prints the home screen. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startBackend() throws Exception {
        System.out.println("Backend stand-in: " + BackendStandIn.startAndPointApp());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Android creates the manifest's providers at start (androidx.startup runs the SDK
        // initializers); Robolectric leaves that to the caller.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest yet.");
            return;
        }
        LoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                System.out.println("Sign-in result: " + (success ? "success" : "failure"));
            }

            @Override
            public void onError(String message) {
                if (message != null) {
                    System.out.println("Sign-in reports: " + message);
                }
            }
        });
        Intent next = main.setClassName(app, launchers.get(0).activityInfo.name);
        Activity home = null;
        Activity caller = null;
        for (int screen = 0; next != null && screen < 5; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            System.out.println("Screen: " + type.getName());
            Activity shown = Robolectric.buildActivity(type, next).setup().get();
            Waits.until(() -> false, 1000);
            print(shown.getWindow().getDecorView(), "  ");
            if (shown instanceof HomeBaseActivity && home == null) {
                home = shown;
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                View agree = Screens.find(shown.getWindow().getDecorView(), "同意并继续");
                if (agree != null && caller != null) {
                    System.out.println("Tap: 同意并继续");
                    agree.performClick();
                    shadowOf(caller).receiveResult(next, shadowOf(shown).getResultCode(),
                            shadowOf(shown).getResultIntent());
                    Waits.until(() -> false, 2000);
                }
            }
            caller = shown;
            next = started;
        }
        if (home == null) {
            return;
        }
        // The sign-in request stops at a hidden string (SignInterceptor →
        // DeviceInfoCollector.isProxySet, README "Stops at hidden strings"): what a finished
        // sign-in leaves is set through the app's own calls, as the tests do (SignIn).
        System.out.println("Sign-in marked finished past the hidden-string stop (user from the backend stand-in)");
        SignIn.finish();
        Activity shownHome = home;
        Waits.until(() -> ((HomeBaseActivity) shownHome).homeShown, 5000);
        Waits.until(() -> false, 1000);
        System.out.println("Screen: " + home.getClass().getName() + " (home)");
        print(home.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
