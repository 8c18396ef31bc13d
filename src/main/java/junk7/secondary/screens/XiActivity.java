/*
 * Displays a single layout. Both measure methods return fixed floats without measuring any view.
 * onCreate calls measureWidth before setContentView and discards the result.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class XiActivity extends Activity {
    public static float measureWidth(double ratio, boolean active, String label) {
        return 0.5914222F;
    }

    /**
     * min is ignored; the height is the same for every argument.
     */
    public static float measureHeight(int min) {
        return 0.45769536F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(0.8297419622039263, false, "gjbteakl");
        setContentView(R.layout.junk7_fvu0_hefldffnfypbms34_activity_fhhmobnn6);
    }
}
