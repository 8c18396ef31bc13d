/*
 * Screen whose creation passes a string to a notifier with an empty body before it sets its
 * layout. Both checks answer true and both compute methods return constant floats, whatever their
 * input.
 */
package junk1.tmjxuy9.qkfsaqvykcvrs58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Npukorrm0Activity extends Activity {
    public static boolean isVisible(int i) {
        return true;
    }

    public static boolean isEnabled(double d) {
        return true;
    }

    /**
     * The body is empty, so the call changes no state and behaves the same on null.
     */
    public static void notifyChange(String str) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        notifyChange("jti");
        setContentView(R.layout.junk1_tmjxuy9_qkfsaqvykcvrs58_activity_npukorrm0);
    }

    /**
     * Returns the same float for any int, string or long.
     */
    public static float computeAlpha(int i, String str, long j) {
        return 0.20717728F;
    }

    public static float computeScale(int i, float f, float f2, double d) {
        return 0.08895999F;
    }
}
