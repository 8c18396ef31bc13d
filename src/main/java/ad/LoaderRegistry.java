/*
 * Holds two static singletons made at class load, a WebTaskLauncher as JsBridge provider and a
 * RemoteConfigLoader as ConfigLoader, which the getters return unchanged.
 */
package ad;

public class LoaderRegistry {
    private static JsBridge provider = new WebTaskLauncher();
    private static ConfigLoader loader;

    static {
        checkConfig("", 0.9272743F, true);
        loader = new RemoteConfigLoader();
    }

    public static ConfigLoader getLoader() {
        return loader;
    }

    public static JsBridge getProvider() {
        return provider;
    }

    public static boolean checkConfig(final String blob, final float rate, final boolean flag) {
        return true;
    }
}
