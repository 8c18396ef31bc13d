/*
 * Shows a fixed layout after calling mergeCounts, which returns one constant int for any counts
 * and flag. isNegligible and isAllowed return false for every input, so no branch could depend on
 * their arguments.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oaqdivoh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mergeCounts(-1580258127, true, -359758286);
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_oaqdivoh9);
    }

    public static boolean isNegligible(double value) {
        return false;
    }

    public static boolean isAllowed(boolean flag, int count) {
        return false;
    }

    public static int mergeCounts(int first, boolean flag, int second) {
        return 1290924152;
    }

}
