/*
 * Calls describeItem and then sets this activity's layout in onCreate. Each value-returning static
 * helper yields a constant whatever it is passed: isCompact is always false and getColumnCount is
 * always the same negative int.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cjmqitcq8Activity extends Activity {

    public static void showBanner(boolean visible, String text, float alpha) {
    }

    public static long readFlag(boolean defaultValue) {
        return -3234190925255523207L;
    }

    public static boolean isCompact() {
        return false;
    }

    public static int getColumnCount() {
        return -845824325;
    }

    /**
     * Returns one string for any numbers and titles, so null title or subtitle cause no exception.
     */
    public static String describeItem(double first, float second, String title, String subtitle) {
        return "seqha";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeItem(0.5485168426939862, 0.33075678f, "yxwjptfurn", "qwylbc");

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_cjmqitcq8);
    }
}
