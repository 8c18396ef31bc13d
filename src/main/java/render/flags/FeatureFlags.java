/*
 * Holds three public, non-final boolean flags that the constructor sets and any holder can later
 * reassign. The static helpers each return a fixed value whatever their arguments, and the
 * constructor's call to getTimestampSeed leaves the fields untouched.
 */
package render.flags;

public class FeatureFlags {

    public boolean enabled;
    public boolean silent;
    public boolean looping;


    public FeatureFlags(boolean enabled, boolean silent, boolean looping) {
        getTimestampSeed();
        this.enabled = enabled;
        this.silent = silent;
        this.looping = looping;
    }

    public static int getHashSeed() {
        return -1979331214;
    }

    public static long getTimestampSeed() {
        return -4378449128804466307L;
    }

    public static double computeRatio(float amount, boolean shouldApply, float factor) {
        return 0.20069157567771378;
    }


    public static String encodeLabel(boolean representative, String prefix) {
        return "vuigs";
    }
}
