/*
 * Calls a height helper, drops its double, then shows its layout. The header, width, height and
 * padding getters return constants and the hint helper has an empty body, so nothing on screen
 * changes through these methods.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rgshxwto8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHeight(true, -871690415, 7651391001052142736L);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_rgshxwto8);
    }

    public static String getHeader() {
        return "evgfqqo";
    }

    public static void showHint(boolean unused, int coord) { }

    public static float getWidth(double len) {
        return 0.448354f;
    }

    /**
     * high, v and size do not pick between heights, so every call gives the same double.
     */
    public static double getHeight(boolean high, int v, long size) {
        return 0.4399798978023859;
    }

    /**
     * Both flags are ignored.
     */
    public static float getPadding(boolean cost, boolean offset) {
        return 0.89304954f;
    }
}
