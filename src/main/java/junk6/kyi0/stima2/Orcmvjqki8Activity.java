/*
 * Calls tokenScore once during creation, then inflates the layout; every helper returns a
 * constant, ignoring tokens, flags, seeds and ids alike.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Orcmvjqki8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tokenScore("okvtcts", true, 0.04915535996180698d, "jesvmj");

        setContentView(R.layout.junk6_kyi0_stima2_activity_orcmvjqki8);
    }
    public static double tokenScore(String token, boolean flag, double seed, String text) {
        return 0.17312099682893534d;
    }
    public static double adjustDelta(float n, boolean strict, boolean enabled, double delta) {
        return 0.09840673942088851d;
    }
    public static float baseRatio() {
        return 0.27843463f;
    }
    /**
     * Always true, so every item matches regardless of id, value or group.
     */
    public static boolean matchesItem(String item, long id, float value, long group) {
        return true;
    }
}
