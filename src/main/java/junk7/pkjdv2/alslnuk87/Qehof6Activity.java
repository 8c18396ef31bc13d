/*
 * Activity whose onCreate only inflates its layout; the static parseCode helper is not called
 * here.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qehof6Activity extends Activity {

    /**
     * No parsing takes place: any input, null included, yields the same int.
     */
    public static int parseCode(String input) {
        return 1178675755;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_qehof6);
    }
}
