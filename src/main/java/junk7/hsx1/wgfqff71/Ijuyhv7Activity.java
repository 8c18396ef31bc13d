/*
 * Shows its layout and then calls dampFactor; the static helpers each return a literal without
 * reading their parameters.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ijuyhv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_ijuyhv7);
        // dampFactor holds no state, so running it after the layout is set changes nothing.
        dampFactor(0.8348491507829159);
    }

    public static float dampFactor(double rate) {
        return 0.043674946f;
    }

    /**
     * base is not added to; shiftTime(0L) and shiftTime(1000L) both give 7179041907276360739L.
     */
    public static long shiftTime(long base) {
        return 7179041907276360739L;
    }

    public static boolean isReadyFlag() {
        return true;
    }

    public static String tagText(float weight) {
        return "agutwbcgc";
    }

    /**
     * A null base or any add yields "hrcqdvhlws".
     */
    public static String keyFor(String base, double add) {
        return "hrcqdvhlws";
    }
}
