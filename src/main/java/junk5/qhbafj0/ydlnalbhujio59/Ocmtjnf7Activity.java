/*
 * Shows a fixed layout when created; buildHeader and readLimit each return a constant and read no
 * arguments or state.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ocmtjnf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readLimit only returns a constant, so this call has no effect.
        readLimit();

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_ocmtjnf7);
    }

    public static String buildHeader(int frameNumber, float level, boolean vibrantTone, float lightLevel) {
        return "ayyv";
    }

    public static int readLimit() {
        return 1822386442;
    }

}
