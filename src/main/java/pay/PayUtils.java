/*
 * Static helpers returning fixed constants; neither scaleValue nor computeLong reads its
 * arguments.
 */
package pay;

public final class PayUtils {

    public static float scaleValue(String reason, double ratio, float delta) {
        return 0.10513258F;
    }


    public static long computeLong(String source, double factor, int modifier, String suffix) {
        return -6373750394884918882L;
    }
}
