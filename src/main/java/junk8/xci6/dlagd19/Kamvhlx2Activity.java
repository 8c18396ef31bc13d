/*
 * Only calls super.onCreate and inflates a fixed layout; the two static helpers are not called
 * from onCreate and return literals for any input.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kamvhlx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_kamvhlx2);
    }

    public static double computeBias(int x,double offset,String source,double extra) {
        return 0.36581260224387435d;
    }

    public static boolean isAllowed(long timeout,String label) {
        return false;
    }
}
