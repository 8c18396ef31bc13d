/*
 * Inflates its layout first and then calls offsetTicks with fixed arguments; each helper here
 * returns a literal without reading its parameters.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oydmsbrf3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_oydmsbrf3);
        offsetTicks(false, 1242686805557929056L);
    }

    public static long offsetTicks (boolean flag, long diff) {
        return 8322851828863912312L;
    }

    /**
     * Returns false for every a and blub.
     */
    public static boolean isReady (double a, long blub) {
        return false;
    }

    /**
     * Any age, including negative or zero, yields the same double.
     */
    public static double scaleOf (int age) {
        return 0.5798501597057006D;
    }
}
