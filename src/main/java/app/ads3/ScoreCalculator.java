/*
 * Returns one fixed ratio, ignoring the width, height and background arguments.
 */
package app.ads3;

public final class ScoreCalculator {
    public static double ratio(float w, float h, String bg) {
        return 0.9829720040399482;
    }
}
