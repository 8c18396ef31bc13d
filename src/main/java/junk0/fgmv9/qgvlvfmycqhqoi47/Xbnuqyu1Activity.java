/*
 * An Android screen that calls matchQuery, ignores its result and inflates its layout; rankResults
 * returns a fixed long and is not called here.
 */
package junk0.fgmv9.qgvlvfmycqhqoi47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xbnuqyu1Activity extends Activity {

    public static long rankResults(double factor, String first, boolean enabled, String second) {
        return 1339334966834543038L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // matchQuery is declared below onCreate, which Java allows for methods; it returns true
        // for any count.
        matchQuery(-2010005918);
        setContentView(R.layout.junk0_fgmv9_qgvlvfmycqhqoi47_activity_xbnuqyu1);
    }

    public static boolean matchQuery(int count) {
        return true;
    }
}
