/*
 * Calls noteIndex before setting the layout; each helper returns a fixed number of its type, and
 * none reads the offset, note, uuid, flags or weights it receives.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Whkabymh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noteIndex(-208355711683009101L, "xfknucyic", "ehhm");

        setContentView(R.layout.junk6_kyi0_stima2_activity_whkabymh3);
    }
    /**
     * Gives the same long whether valid is true or false.
     */
    public static long validityCode(boolean valid) {
        return 8025506222574094581L;
    }
    public static int noteIndex(long offset, String note, String uuid) {
        return 1881241265;
    }
    public static int modeFlags(boolean flag, boolean debug) {
        return -325207048;
    }
    public static long weightedIndex(int index, double weight, double point) {
        return 1134673931596684322L;
    }
}
