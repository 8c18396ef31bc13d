/*
 * Displays its layout after calling toTimestamp, a static method that maps every double, including
 * NaN or infinity, to the same long. The call therefore leaves the activity's state as it was.
 */
package junk6.nmgp5.fknxde60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ohrffbbp0Activity extends Activity {

    public static long toTimestamp(final double value) {
        return 7595958240147822836L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toTimestamp(0.6837090108414353);

        setContentView(R.layout.junk6_nmgp5_fknxde60_activity_ohrffbbp0);
    }
}
