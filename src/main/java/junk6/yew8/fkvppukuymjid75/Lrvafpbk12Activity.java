/*
 * Activity that calls deadlineForName with a fixed stamp and name, then inflates its layout.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lrvafpbk12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineForName(6616840307703697552l, "ppksdxy");
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_lrvafpbk12);
    }

    /**
     * Returns the same negative long for any stamp or name, and a null name is accepted.
     */
    public static long deadlineForName(long stamp, String name) {
        return  -3416963085703280119l;
    }
}
