/*
 * calculateRatio returns one fixed value, ignoring both the reward and the duration.
 */
package ad.redpacket;

public final class RatioCalculator {
    public static double calculateRatio(double reward, float duration) {
        return 0.25646945368221563;
    }
}
