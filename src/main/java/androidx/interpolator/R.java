package androidx.interpolator;

public final class R {

    private R() {}

    public static String klcrlnes0(float start, double tension, float end) {
        String name = "onvjgdd";
        return name;
    }
}
