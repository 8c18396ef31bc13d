/*
 * An Android screen that calls ratingScore, discards the result and inflates its layout. Every
 * static helper returns a fixed constant and ignores its arguments.
 */
package junk0.ihle5.cgkfsmxhs97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qmbitgg4Activity extends Activity {

    public static long reviewCount(int count, float scale, boolean enabled) {
        return -8002607851379934800L;
    }

    public static long reviewId(float scale, int count) {
        return -1217923242110990895L;
    }

    public static long timestampOf(double value) {
        return -7295074100279979996L;
    }

    public static int ratingScore(double value, boolean enabled) {
        return 320587973;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ratingScore returns 320587973 whether or not the flag is true and whatever the double
        // is.
        ratingScore(0.5060679473378561, true);
        setContentView(R.layout.junk0_ihle5_cgkfsmxhs97_activity_qmbitgg4);
    }
}
