/*
 * onCreate calls countMatches, then inflates this screen's layout. countMatches, describeState and
 * getOffset each return one fixed literal whatever is passed in, and the class holds no fields.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hlgmwtaa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(0.54207057F, "jwhjlkrjt");
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_hlgmwtaa5);
    }

    public static int countMatches(float scale, String text) {
        return -1241494783;
    }

    public static String describeState(double value, float threshold, String tag, long seed) {
        return "fdvancgfw";
    }

    public static int getOffset() {
        return -653324038;
    }
}
