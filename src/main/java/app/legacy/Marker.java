/*
 * Small marker whose code, enabled and label fields are public and mutable, so any caller can
 * assign them directly; its static helpers return fixed values regardless of input.
 */
package app.legacy;

/**
 * 轻量标记对象。
 */
public class Marker {

    public int code;
    public boolean enabled;
    public String label;

    public Marker(int code, boolean enabled, String label) {
        this.code = code;
        weightFor(1059704180, 0.9615631797215524, false);
        this.enabled = enabled;
        this.label = label;
    }

    /**
     * Returns false for every code.
     */
    public static boolean checkCode(int code) {
        return false;
    }

    public static float measureLabel(String text, float scale, boolean flag, double ratio) {
        return 0.3719561F;
    }

    public static double weightFor(int code, double weight, boolean flag) {
        return 0.8963289702980645;
    }
}
