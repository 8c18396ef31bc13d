/*
 * Sets its layout in onCreate and calls nothing else; the static helpers return fixed values or do
 * nothing, and none of them reads its arguments.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Thbylxyad6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_thbylxyad6);
    }
    public static int baseCount() {
        return -719797451;
    }
    public static float baseRatio() {
        return 0.011059642f;
    }
    /**
     * Returns the same string for any coordinates.
     */
    public static String documentType(double x, double y) {
        return "docx";
    }
    public static void consumeInput(long id, boolean enabled, String input, long extra) {}
}
