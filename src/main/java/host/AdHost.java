package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page host as the JS bridges see it: where to report to, which activity and fragment it
 * runs in, and the reward notification.
 */
public interface AdHost {
    void report(String name, int value);

    Activity getActivity2();

    Fragment getFragment();

    /** Tells the page a reward was granted; pages without reward handling ignore it. */
    default void notifyReward() {
    }

    default Activity getHostActivity() {
        return getActivity2();
    }

    default Activity provideActivity() {
        return getActivity2();
    }
}
