/*
 * Sets its layout and then calls mergeNames in onCreate. Both static helpers ignore their
 * arguments and return constants.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class NameMergeActivity extends Activity {

    public static float convertWeight(double value) {
        return 0.5325906F;
    }

    /**
     * The names are not combined: the same string comes back for any first name, second name or
     * weight, null names included.
     */
    public static String mergeNames(String first, String second, float weight) {
        return "uht";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_skcxl7);
        mergeNames("pfydycqnqb", "hwgqvfytl", 0.2524715F);
    }
}
