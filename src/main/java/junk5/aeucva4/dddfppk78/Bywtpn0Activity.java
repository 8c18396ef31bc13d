/*
 * Activity screen whose onCreate only restores base state and inflates its own layout. Its two
 * static checks return false whatever their arguments, and onCreate calls neither.
 */
package junk5.aeucva4.dddfppk78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bywtpn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aeucva4_dddfppk78_activity_bywtpn0);
    }

    /**
     * Returns false for every floor, width and height, so no input passes this bounds check.
     */
    public static boolean isWithinBounds(long floor, double width, double height) {
        return false;
    }

    public static boolean isExpired(float speed) {
        return false;
    }

}
