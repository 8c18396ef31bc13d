/*
 * Activity that calls isHelpful before setting its layout; isHelpful returns true and helpScore a
 * fixed float, both ignoring their arguments.
 */
package junk8.gidvhh5.bbyyiqqsfku43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xxcox0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is dropped.
        isHelpful(0.8248010062060424, 9128033559932767504L, "hspxb");
        setContentView(R.layout.junk8_gidvhh5_bbyyiqqsfku43_activity_xxcox0);
    }

    public static boolean isHelpful(double topRank, long updates, String fixed) {
        return true;
    }

    public static float helpScore(boolean f, double r, int g) {
        return 0.068740845f;
    }
}
