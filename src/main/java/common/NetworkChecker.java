/*
 * Forwards the network-availability check to NetworkHelper unchanged, giving callers a static
 * entry point in this package.
 */
package common;

import android.content.Context;

import app.device2.NetworkHelper;

/**
 * Network availability check.
 */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    public static boolean isAvailable(Context context) {
        return NetworkHelper.isNetworkAvailable(context);
    }
}
