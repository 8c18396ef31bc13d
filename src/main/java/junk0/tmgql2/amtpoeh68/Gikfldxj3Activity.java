/*
 * Activity that sets its layout, then calls applyFlag(false), whose body is empty, so the flag
 * changes nothing.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gikfldxj3Activity extends Activity {

    /**
     * Returns one fixed weight regardless of tag, index or ratio.
     */
    public static double deriveWeight(String tag, int index, double ratio) {
        return 0.6867447979449739;
    }

    public static void applyFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_gikfldxj3);
        applyFlag(false);
    }
}
