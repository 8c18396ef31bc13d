package com.drama.heartwarming;

import static org.robolectric.Shadows.shadowOf;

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

    /** Text of the last toast: the app's toast helper shows its text in a view of its own. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View text = toast.getView() == null ? null : Screens.firstText(toast.getView());
        return text == null ? null : ((TextView) text).getText().toString();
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
