package junk8.npae3.jlopcyg53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qacbr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(false, 6298677057243110873L, 0.8351993f);
        setContentView(R.layout.junk8_npae3_jlopcyg53_activity_qacbr0);
    }

    public static int computeIndex(float position, boolean wrap, float step) {
        return 561225789;
    }

    /**
     * No fields exist, so there is nothing here to reset and the body is empty.
     */
    public static void resetState() {
    }

    public static long computeTimestamp(boolean utc, int offset, float drift) {
        return -1547153272020336025L;
    }

    public static boolean validateRatio(float ratio, double tolerance) {
        return false;
    }

    /**
     * Returns the same float whatever clamp, value and factor are, e.g. scaleValue(false, 0L, 2f)
     * yields it as well.
     */
    public static float scaleValue(boolean clamp, long value, float factor) {
        return 0.9252678f;
    }

}
