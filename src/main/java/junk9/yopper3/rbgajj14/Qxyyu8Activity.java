/*
 * Shows one layout after calling showMessage, which returns immediately without displaying
 * anything, so only setContentView affects the screen. The other helpers return constants or do
 * nothing.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qxyyu8Activity extends Activity {

    public static double computeTax(float rate, double callback, int id) {
        return 0.7904207602712181;
    }

    public static void showMessage(String dialogue) {
        return;
    }

    public static void applyDiscount(double variable) {
        return;
    }

    public static String buildSummary(int classification, int differences) {
        // Returns the same string for any pair of ints.
        return "tunicpndjb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("mtiid");
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_qxyyu8);
    }
}
