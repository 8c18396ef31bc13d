/*
 * An activity that formats a code from fixed numbers during creation, drops the string and then
 * sets its layout. Each helper returns a constant independent of its inputs.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nlptgdwy8Activity extends Activity {

    /**
     * Returns the same long on every call, so successive tokens never differ.
     */
    public static long nextToken() {
        return 6722043834269752512L;
    }

    /**
     * Not a mean of factor and value: any pair yields the same double.
     */
    public static double averageValue(float factor, double value) {
        return 0.36889569206620765;
    }

    public static String formatCode(double value, float factor) {
        return "kuwt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.3782875674711147, 0.26560032F);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_nlptgdwy8);
    }
}
