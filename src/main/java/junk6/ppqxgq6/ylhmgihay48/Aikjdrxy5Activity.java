/*
 * Sets one layout in onCreate after the base call. resolveDelay returns one long for any flag,
 * delay and attempt count, and formatCount returns one string for any count, so neither result
 * depends on input.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aikjdrxy5Activity extends Activity {

    public static void drawBounds(double width, double height, int color) {
    }

    public static long resolveDelay(boolean flag, long delay, int attempts) {
        return 3103281846348334810L;
    }

    public static String formatCount(int count) {
        return "gemloci";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_aikjdrxy5);
    }
}
