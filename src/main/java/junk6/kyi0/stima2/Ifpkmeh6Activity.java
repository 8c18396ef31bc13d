/*
 * Calls combineSeeds during creation and then inflates its layout; every helper returns a fixed
 * value of its type, so the two seeds and the text have no influence on the outcome.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ifpkmeh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineSeeds(0.6191414801832866d, 0.2349106855144718d, "luvjtkpde");

        setContentView(R.layout.junk6_kyi0_stima2_activity_ifpkmeh6);
    }
    public static String describeBias(double bias, float correction, int offset, boolean enabled) {
        return "qiojrjctpg";
    }
    public static long combineSeeds(double seedA, double seedB, String text) {
        return 8909340867998008321L;
    }
    /**
     * Gives the same negative int on each call.
     */
    public static int defaultOffset() {
        return -1440409901;
    }
    public static String defaultText() {
        return "qdajvolv";
    }
}
