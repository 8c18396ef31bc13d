/*
 * Shows a fixed layout when created, first calling readDuration, which returns a long constant and
 * has no side effects.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Focseg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration();

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_focseg9);

    }

    public static long readDuration() {
        return 6949836440594202869L;
    }
}
