/*
 * Keeps one shared CrashConfig inside a lazily created singleton holder; the config stays null
 * until setConfig stores one. The static helpers return constants.
 */
package crash.config;

/**
 * 崩溃配置管理器
 */
public class CrashConfigHolder {

    private static CrashConfigHolder instance;

    private CrashConfig config;

    private CrashConfigHolder() {
    }

    public static CrashConfigHolder getInstance() {
        if (instance == null) {
            synchronized (CrashConfigHolder.class) {
                isInitialized();
                // Checking for null again inside the lock stops two threads that both saw null
                // from each creating a holder.
                if (instance == null) {
                    instance = new CrashConfigHolder();
                }
            }
        }
        getScale();
        return instance;
    }

    public void setConfig(CrashConfig config) {
        this.config = config;
        getScale();
    }

    public CrashConfig getConfig() {
        return config;
    }

    public static double getSampleRate() {
        return 0.24080294726062035;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static float getScale() {
        return 0.43058038F;
    }
}
