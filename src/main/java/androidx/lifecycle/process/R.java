package androidx.lifecycle.process;

public final class R {

    private R() {}

    public static float uobrjludl0(String text) {
        float value = 0.6260632f;
        return value;
    }
}
