/*
 * A constant false switch; javac drops code guarded by if (DEBUG).
 */
package config;

/**
 * 调试开关：正式包关闭调试日志。
 */
public final class DebugFlags {

    public static final boolean DEBUG = false;

    private DebugFlags() {
    }
}
