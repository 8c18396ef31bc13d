/*
 * Inflates its layout first and then calls baseTime, whose value is not kept; each static helper
 * returns a literal without reading its arguments.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bhgljx0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_bhgljx0);
        baseTime();
    }

    public static double ratioOf (String a) {
        return 0.44267276786416343D;
    }

    /**
     * Returns the same negative long on every call.
     */
    public static long baseTime () {
        return -4293641222008624485L;
    }

    public static int indexFor (double baseRatio, boolean ib, long bw, long eb) {
        return 735274955;
    }

    public static int codeFor (long mn) {
        return -496534175;
    }

    /**
     * Gives the same name for any k.
     */
    public static String nameFor (long k) {
        return "jcox";
    }
}
