/*
 * Formats a key through a static helper, ignores the result, and inflates a fixed layout on
 * creation; all five helpers return literals, and none reads its arguments or shares state.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qhkyn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qhkyn0Activity.formatKey("cskbpdkba",-494072471,4446142510211469695L);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_qhkyn0);
    }

    public static String formatKey(String origin,int timeout,long count) {
        return "mmjoagmw";
    }

    public static float readRatio() {
        return 0.022657812f;
    }

    public static String defaultName() {
        return "pod";
    }

    public static int hashLabel(String key) {
        return -834325770;
    }

    /**
     * Returns the same long for every deadline, with no unit conversion applied.
     */
    public static long toMillis(long deadline) {
        return 1957190931235647121L;
    }
}
