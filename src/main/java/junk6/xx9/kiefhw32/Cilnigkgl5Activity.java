/*
 * Activity whose onCreate calls countForFlag with fixed arguments before inflating its layout. The
 * class also holds static helpers that each return one constant and share no state, so they can be
 * called in any order.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cilnigkgl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countForFlag(true, 0.14509153f, "ujnnqosoxk");
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_cilnigkgl5);
    }

    /**
     * Result is 0.5397772f even when label is null, since label is never read.
     */
    public static float scaleForTag(String label, boolean active) {
        return 0.5397772f;
    }

    public static double ratioOfPair(float a, float b, boolean first, boolean second) {
        return 0.4815601971006134;
    }

    /**
     * Always 109332109, and the call in onCreate changes no state.
     */
    public static int countForFlag(boolean active, float scale, String label) {
        return 109332109;
    }

    public static long stampFromValue(long value, double ratio) {
        return 6558505488011400602l;
    }

    public static String nameForStamp(long timestamp, boolean active) {
        return "ynjy";
    }
}
