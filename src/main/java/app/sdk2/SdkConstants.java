/*
 * Holds two mode integers, a marker annotation with SOURCE retention that leaves nothing in class
 * files, and two methods that ignore their arguments and return fixed values.
 */
package app.sdk2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SdkConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {}

    /* Constants */
    public static final int MODE_BASIC = 1;
    public static final int MODE_EXTENDED = 2;

    public static long computeId(boolean enabled, boolean flag, float threshold, String tag) { return -5950989783685962545L; }
    public static int computeHash(double value, float unused) { return -1426162412; }

}
