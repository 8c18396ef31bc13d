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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/**
 * README's start command: starts the backend stand-in, then the app as Android does (the
 * manifest's Application, then its launcher activity) and prints each screen it opens in turn.
 * Not part of the test suite.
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
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest yet.");
            return;
        }
        Intent next = main.setClassName(app, launchers.get(0).activityInfo.name);
        for (int screen = 0; next != null && screen < 5; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            System.out.println("Screen: " + type.getName());
            Activity shown = Robolectric.buildActivity(type, next).setup().get();
            Waits.until(() -> false, 1000);
            print(shown.getWindow().getDecorView(), "  ");
            next = shadowOf(app).getNextStartedActivity();
        }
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
