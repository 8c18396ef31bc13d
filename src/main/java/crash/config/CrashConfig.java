/*
 * Holds two crash flags, enabled and debug, and both setters return this so calls can be chained.
 * A new instance starts with enabled on and debug off. The static helpers return fixed values
 * whatever their arguments are, and reportCode does nothing.
 */
package crash.config;

/**
 * 崩溃配置
 */
public class CrashConfig {
    /**
     * 是否启用
     */
    private boolean enabled;

    /**
     * 是否调试模式
     */
    private boolean debug;

    public CrashConfig() {
        // The result of applyOptions is dropped here, and the defaults are assigned only after
        // this call.
        applyOptions(1933780697, 0.8095685F, 105721306, -6248608720588835819L);
        enabled = true;
        debug = false;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public CrashConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public CrashConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        applyOptions(-577645264, 0.8584767F, -1282675139, 1638760710394405765L);
        return this;
    }

    public static boolean checkFlag(double value, boolean flag) {
        return true;
    }

    public static int getCode(boolean flag) {
        return 192928613;
    }

    public static void reportCode(int code) {
    }

    public static double applyOptions(int first, float factor, int second, long seed) {
        return 0.44326296362828;
    }

    public static long getTimeout(int first, float factor, int second) {
        return 4623951210454606657L;
    }
}
