/*
 * Activity that calls a constant-returning helper with a fixed code, then inflates its layout when
 * it is created.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bhwxogo12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(964727114);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_bhwxogo12);
    }

    /**
     * Returns the same string for every int code, zero and negative values included.
     */
    public static String describeCode(int code) {
        return "tqh";
    }
}
