/*
 * Activity that inflates a fixed layout and then calls shouldRetry; every static helper here
 * returns a constant for any input, so shouldRetry is always false and getCount, formatLabel and
 * getRate never vary.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StubDeltaActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cd8_tjvrogbgmyi24_activity_kydms5);
        shouldRetry(false, true, -1049244700, false);
    }

    public static int getCount() {
        return 1185762012;
    }

    public static boolean shouldRetry(boolean success, boolean hasMore, int errorCode, boolean timeout) {
        return false;
    }

    public static String formatLabel(int value, boolean flagOne, String flagTwo) {
        return "nmtekotva";
    }

    public static float getRate(long seed) {
        return 0.8897299F;
    }
}
