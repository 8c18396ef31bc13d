/*
 * An activity that calls a retry counter during creation, ignores the count and inflates its
 * layout. Its five static helpers return constants, except playClip, which does nothing.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tjrywevu9Activity extends Activity {

    public static int selectTrack(long stamp, int count, String text) {
        return 1152493042;
    }

    /**
     * Has an empty body, so no clip plays, and the strings may be null without error.
     */
    public static void playClip(boolean flag, String text, String text2, float factor) {
    }

    public static String describeLevel(float factor) {
        return "baa";
    }

    /**
     * Returns the same int for every name, including null, so it can't locate anything.
     */
    public static int indexOfName(String text) {
        return 2096462190;
    }

    /**
     * Returns a negative int, so it can't serve as a real count of retries.
     */
    public static int countRetries() {
        return -834508851;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_tjrywevu9);
    }
}
