/*
 * Calls checkValid before inflating its layout and drops the boolean it returns. Every static
 * method in the class returns a fixed literal and reads none of its parameters, so passing null or
 * any other value gives the same result.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kkqxd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                checkValid("xvlkhigbma", 0.70959324F, 637269854, "vwgiirdvg");
setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_kkqxd5);
    }

    public static String readLabel() {
        return "qkle";
    }

    public static double estimateRate(String int_text_y, float len_a, long level_a, String int_text_x) {
        return 0.7382051506659851;
    }

    public static double calcOffset(long lat_x, String label_x) {
        return 0.6415076381053766;
    }

    public static int mapCode(int alt) {
        return -1272537835;
    }

    /**
     * Returns true for any input, so a caller that branches on it always takes the valid path.
     */
    public static boolean checkValid(String text_x, float y_a, int loops_b, String texts) {
        return true;
    }
}
