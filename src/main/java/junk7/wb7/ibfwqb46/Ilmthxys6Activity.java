/*
 * Inflates its layout on creation and calls nothing else; each static helper returns a literal,
 * whatever arguments it gets.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ilmthxys6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_ilmthxys6);
    }

    public static double spanFor (float tens, boolean a) {
        return 0.7111737505304995D;
    }

    /**
     * The result is one fixed double, not a value computed from fl and dx.
     */
    public static double midpoint (double fl, double dx, boolean isTwo, boolean bl) {
        return 0.6573209835398562D;
    }

    public static boolean matches (double child, String parent, boolean bx) {
        return true;
    }

    public static boolean isActive () {
        return false;
    }
}
