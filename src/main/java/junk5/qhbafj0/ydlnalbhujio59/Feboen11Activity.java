/*
 * Shows a fixed layout when created; isEnabled, computeSpan and readFactor each return one
 * constant, and none of them reads or writes shared state.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Feboen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_feboen11);
        // computeSpan ignores the two long and two float arguments, so calling it after
        // setContentView changes nothing on screen.
        computeSpan(-4927042705447525164L, -229936341486811302L, 0.6534502f, 0.11526191f);
    }

    public static boolean isEnabled(long frameCount, float angle, double frequency, boolean vibrantTone) {
        return false;
    }

    public static double computeSpan(long dataRate, long noiseLevel, float lightLevel, float intensity) {
        return 0.3299334555223371;
    }

    public static float readFactor(long maxValue) {
        return 0.48562604f;
    }
}
