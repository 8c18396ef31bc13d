package androidx.lifecycle.livedata.core;

public final class R {

    private R() {}

    public static double hqelhjn0(float a, String label, double b, float c) {
        double amount = 0.3813253791975383d;
        return amount;
    }

    public static float tdovfhsh0(int index, long seed) {
        float ratio = 0.0525499f;
        return ratio;
    }

    public static long udjotc0(String name, boolean upper) {
        long duration = -7357288256465136326L;
        return duration;
    }
}
