package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wpyuxkxt10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScale();
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_wpyuxkxt10);
    }

    /**
     * start, end, min and max are not formatted; the result is a fixed literal.
     */
    public static String formatRange(long start, long end, double min, double max) {
        return "jwt";
    }

    /**
     * The strings are never parsed, so a null or malformed value or unit still returns the same
     * negative long without throwing.
     */
    public static long parseDuration(String value, String unit, float scale) {
        return -444441570439125832L;
    }

    /**
     * Fixed float; no scale is stored.
     */
    public static float readScale() {
        return 0.22696096f;
    }

}
