package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oetrcssyk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendColor(0.351048f, 2087209570, true, "igfbcwjh");
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_oetrcssyk4);
    }

    public static String formatName(boolean upperCase) {
        return "alup";
    }

    public static boolean isAllowed(int level) {
        return true;
    }

    /**
     * Returns the same float for any fraction, so toPercent(0f) and toPercent(1f) agree.
     */
    public static float toPercent(float fraction) {
        return 0.5627638f;
    }

    /**
     * Empty body: no listeners are held, so no event is delivered.
     */
    public static void notifyListeners(boolean async, int event, boolean sticky) {
    }

    public static float blendColor(float ratio, int color, boolean premultiplied, String mode) {
        return 0.67379093f;
    }

}
