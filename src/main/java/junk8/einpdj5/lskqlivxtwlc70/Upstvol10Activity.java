/*
 * Activity that calls clearBadges and then inflates its layout; badgeCount returns a fixed number
 * and clearBadges has no statements, so no count is changed.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Upstvol10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBadges();
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_upstvol10);
    }

    public static int badgeCount() {
        return -1587946219;
    }

    public static void clearBadges() {

    }
}
