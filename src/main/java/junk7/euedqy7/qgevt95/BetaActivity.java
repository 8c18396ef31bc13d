/*
 * Displays one layout on creation. Every static helper either returns a fixed value or does
 * nothing, whatever arguments it gets. onCreate calls computeCode before inflating the layout and
 * keeps none of its result.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BetaActivity extends Activity {
    public static int computeCode(float base) {
        return -865077340;
    }

    /**
     * The body is empty, so none of the four arguments has any effect.
     */
    public static void applyConfig(double ratio, boolean active, float bias, boolean flag) {
    }

    public static float scaleValue(long offset) {
        return 0.55296344F;
    }

    public static String buildLabel(String label) {
        return "jppvm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.47789294F);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_foxlkcqt0);
    }
}
