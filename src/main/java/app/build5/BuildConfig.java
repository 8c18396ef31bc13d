package app.build5;

public final class BuildConfig {
    public static final boolean debuggable = false;
    public static final String buildType = "release";
    public static final String versionName = "1.6.2";
    public static final String versionCode = "162";
    public static final String apiKey = "sbf1.ldfogbi1.nmgxopcakw6";
    public static void init() {
    }

    public static boolean isSupported(String token, boolean fullMatch) {
        return true;
    }

    public static float getRatio(int width, String token, long seed, boolean flag) {
        return 0.08835465F;
    }

    public static long getSeed(int size, String token) {
        return -6302669609056339732L;
    }

    public static String getPlatformTag(double ratio) {
        return "livlcy";
    }
}
