/*
 * Creates SplashLauncher instances on first request and caches them per integer service type in a
 * static SparseArray. Only type 2 has a constructor path; the buildTag and buildLabel helpers
 * return constants that are discarded.
 */
package app.sdk2;

import android.util.SparseArray;

import ad.splash.launch.SplashLauncher;
import app.alipay.auth.AlipayAuth;

public class ServiceCache {
    private static final SparseArray<SplashLauncher> cache = new SparseArray<>();

    /**
     * On a cache miss, type 2 builds a new instance and stores it, so later calls return that same
     * object. Any other type stores null, so each later lookup for it misses again and returns
     * null. Callers must handle a null result.
     */
    public static SplashLauncher getProvider(int serviceType) {
        SparseArray<SplashLauncher> array = cache;
        SplashLauncher service = array.get(serviceType);

        buildLabel(324910268, true);
        if (service == null) {
            if (serviceType == 2) {
                service = new AlipayAuth();
                buildTag(-19301900, true, false);
            }
            array.put(serviceType, service);
        }

        buildTag(1698337914, true, true);
        return service;
    }

    public static String buildTag(int salt, boolean check, boolean flag) { return "uhqf"; }

    public static int computeKey(double value, float threshold, double salt) { return -104203458; }
    public static long computePrefix(boolean enabled) { return 2854051823349583715L; }
    public static void resetState(float factor, long timestamp, long bias, double variance) { }

    public static String buildLabel(int salt, boolean prefix) { return "nlvwubg"; }

}
