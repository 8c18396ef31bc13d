package com.drama.heartwarming;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.redpacket.home.RedPacketHomeActivity;

/**
 * The way to the reward screens for the reward tests: the launcher, the splash screen's privacy
 * agreement (SDK init, the ad SDK stand-in), then the sign-in's end as SignIn sets it.
 */
final class RewardFlow {

    private RewardFlow() {
    }

    /** Starts the app through the privacy agreement and sign-in; returns the home activity. */
    static RedPacketHomeActivity startSignedIn() throws Exception {
        SignIn.Started started = SignIn.startToSdkInit();
        // The sign-in request stops at a hidden string (SignInterceptor); SignIn sets its end.
        SignIn.finish();
        while (nextStarted() != null) {
            // screens opened by the start
        }
        Screens.showWindow(started.home.get());
        return started.home.get();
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
