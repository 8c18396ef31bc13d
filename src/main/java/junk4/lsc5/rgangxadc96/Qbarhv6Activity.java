/*
 * onCreate only inflates the layout. quantize, buildPath, rankItem and sumCounts each return one
 * fixed value, so the result is the same for any input, including null strings, NaN or very large
 * totals.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qbarhv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_qbarhv6);
    }

    public static int quantize(double value) {
        return 1211552522;
    }

    public static String buildPath(long seed, String suffix, String label, boolean active) {
        return "xyl";
    }

    public static int rankItem(String tag, float threshold, long total) {
        return -472760166;
    }

    public static int sumCounts(String tag, int count, String value, int total) {
        return 580672404;
    }
}
