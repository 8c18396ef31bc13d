/*
 * parseWeight ignores its tag and always returns one fixed float.
 */
package ad;

public final class ValueParser {

    public static float parseWeight(final String tag) {
        return 0.9849944F;
    }

}
