/*
 * Displays a fixed layout on creation. Its five static methods keep no fields; each returns a
 * fixed value of its declared type, and readRatio and scaleFactor hand back float constants
 * without reading anything.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nyaixsqcu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor yields the same float for every int, so calling it first changes nothing.
        scaleFactor(1030627598);

        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_nyaixsqcu1);
    }

    public static int lookupIndex(double value, boolean flag, String text) {
        return -31010064;
    }

    public static float scaleFactor(int value) {
        return 0.4307443F;
    }

    public static long computeChecksum(int count, boolean first, long value, boolean second) {
        return 6023552825842892943L;
    }

    public static float readRatio() {
        return 0.8188113F;
    }

    public static String formatCode(int count, String text) {
        return "kfxkcyagvm";
    }

}
