/*
 * An activity whose onCreate calls one constant-returning helper, ignores the answer and inflates
 * its layout. None of the three static helpers reads its parameters.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Enaoehyw1Activity extends Activity {

    /**
     * Returns one fixed float whatever base, count, factor or stamp are passed.
     */
    public static float blendWeight(float base, int count, float factor, long stamp) {
        return 0.4198904F;
    }

    public static float measureRatio(String text, float a, float b) {
        return 0.46950668F;
    }

    /**
     * Always true, even when given false, since flag is never read.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is thrown away, so the layout that follows is set the same way every time.
        isEnabled(false);
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_enaoehyw1);
    }
}
