package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ad.sdk.AdSdkManager;
import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.sdk.core.privacy.PrivacyActivity;

/**
 * The way to the reward screens for the reward tests: the launcher, the splash screen's privacy
 * agreement (SDK init, the ad SDK stand-in), then the sign-in's end as SignIn sets it.
 */
final class RewardFlow {

    private RewardFlow() {
    }

    /** Starts the app through the privacy agreement and sign-in; returns the home activity. */
    static RedPacketHomeActivity startSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RedPacketHomeActivity> home = Robolectric.buildActivity(RedPacketHomeActivity.class).setup();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        DefaultSplashActivity splash = Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup().get();
        Intent privacyIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        click(privacy, "同意并继续");
        shadowOf(splash).receiveResult(privacyIntent, Activity.RESULT_OK, null);
        assertTrue(Waits.until(() -> AdSdkManager.getInstance().isInitialized()));
        // The sign-in request stops at a hidden string (SignInterceptor); SignIn sets its end.
        SignIn.finish();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened by the start
        }
        showWindow(home.get());
        return home.get();
    }

    /**
     * Tells the activity's window it is shown, as Android's window manager does once it is on
     * screen (Robolectric leaves every window's visibility GONE); views that wait for a visible
     * window (onWindowVisibilityChanged) then go on.
     */
    static void showWindow(Activity activity) throws Exception {
        Object root = activity.getWindow().getDecorView().getViewRootImpl();
        Method dispatch = root.getClass().getDeclaredMethod("dispatchAppVisibility", boolean.class);
        dispatch.setAccessible(true);
        dispatch.invoke(root, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started from anywhere in the app, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view showing text, or the nearest parent that takes clicks (e.g. a tab). */
    static void clickTab(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Text of the last toast: the app's toast helper shows its text in a view of its own. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View text = toast.getView() == null ? null : findText(toast.getView());
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static View findText(View view) {
        if (view instanceof TextView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
