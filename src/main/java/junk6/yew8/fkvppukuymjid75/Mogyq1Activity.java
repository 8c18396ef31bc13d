/*
 * Activity that calls ratioForName and then inflates its layout. The static helpers share no
 * state, so storeRange does not affect later lookups.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mogyq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioForName("kbchajqp");
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_mogyq1);
    }

    public static long durationForFlag(boolean active, float ratio) {
        return 4668928022324104515l;
    }

    /**
     * Empty body, so the range is not kept anywhere.
     */
    public static void storeRange(String name, float second, float third) {

    }

    public static float weightForName(String label) {
        return 0.1931023f;
    }

    /**
     * Returns 0.08669506272142402 for every label.
     */
    public static double ratioForName(String label) {
        return 0.08669506272142402;
    }

    /**
     * Returns false for any pair and count.
     */
    public static boolean matchesPair(String first, String second, boolean recent, int count) {
        return false;
    }
}
