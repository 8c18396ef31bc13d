package app.ui;

public final class ScaleUtils {

    /**
     * Returns one fixed value on every call.
     */
    public static float getScale() { return 0.04626602F; }
}
