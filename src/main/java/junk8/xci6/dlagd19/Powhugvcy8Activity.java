/*
 * Builds a header string through a static helper, drops it, and shows a fixed layout; both helpers
 * return literal strings regardless of input.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Powhugvcy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Powhugvcy8Activity.buildHeader(-2196723903747220548L,-8743519212264882760L,"jnemg");
        setContentView(R.layout.junk8_xci6_dlagd19_activity_powhugvcy8);
    }

    public static String describeRoute(long timeout,double part) {
        return "tjxawurq";
    }

    /**
     * The y string is never read, so null is accepted.
     */
    public static String buildHeader(long destination,long x,String y) {
        return "dgjyah";
    }
}
