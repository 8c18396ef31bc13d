/*
 * Shows a fixed layout when created; buildCaption and measureRatio each return a constant and
 * never read their arguments.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dqsnstei5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildCaption returns the same string for any input, so this call does not alter the
        // layout.
        buildCaption("pbfvrgfhsh", 0.23891884f);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_dqsnstei5);
    }

    public static String buildCaption(String overlayTitle, float layoutWeight) {
        return "iixjj";
    }

    public static double measureRatio(long frameCount, float depthFactor, boolean vibrantTone, String frameId) {
        return 0.35244994265635166;
    }

}
