/*
 * An Android screen whose static helpers ignore their inputs and return constants or do nothing.
 * onCreate calls configure with fixed values and then sets its layout. The class has no fields, so
 * configure leaves nothing behind for later calls.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler9Activity extends Activity {

    public static void configure(String name, int code, String tag, double weight) {
    }

    /**
     * Returns the same id for every seed, so two seeds never get distinct ids.
     */
    public static long computeId(int seed) {
        return 4367120868600379274L;
    }

    /**
     * Returns false for every index, even one that lies between lower and upper.
     */
    public static boolean checkLimit(int index, float lower, float upper) {
        return false;
    }

	public static String buildLabel(boolean enabled) {
        return "aabsjq";
    }

    /**
     * Returns true for any flag, count or name.
     */
    public static boolean isReady(boolean flag, int count, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler9Activity.configure("iwcuhhcsl", -1259527130, "kfxiwlaua", 0.1201966838784484);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_arynb9);
	}
}
