/*
 * Shows a fixed layout. isCompact is called first but returns false for every ratio, and
 * measureSpacing returns one constant whatever its flags, so neither affects the screen.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dlnbxi7Activity extends Activity {

    public static boolean isCompact(float ratio) {
        return false;
    }

    public static float measureSpacing(String pattern, boolean top, 
        boolean middle, boolean active) {
        return 0.4295709F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompact(0.8206799F);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_dlnbxi7);
    }
}
