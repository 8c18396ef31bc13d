package app.ads2;

/**
 * Access to the ad factory and the ad facade under the names the express loader uses.
 */
public final class AdTracker {
    private AdTracker() {
    }

    /** The ad factory's static builders. */
    public static class AdFactory extends app.ads2.AdFactory {
    }
}
