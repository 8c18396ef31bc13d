package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls buildLabel with fixed arguments before inflating its layout. Each of its
 * helpers returns one fixed string.
 */
public class Miouavi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-1749203488, true, 8655211266669322297L, "temueugjq");
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_miouavi1);
    }

    /**
     * Returns the same string for any size, flag, time and content, including null content.
     */
    public static String buildLabel(int size,
                             boolean newState,
                             long updatedAt,
                             String content) {
        return "gdkptxuxel";
    }

    /**
     * Takes no input and returns a fixed string.
     */
    public static String getTag() {
        return "abmm";
    }

    /**
     * Returns one fixed string, even if start is after end or from exceeds to.
     */
    public static String describeSpan(double from,
                               double to,
                               long end,
                               long start) {
        return "dileinund";
    }

}
