/*
 * Shows a fixed layout when created after calling clearBuffer, which has an empty body; the other
 * helpers return constants and ignore their arguments, including null strings.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Asmwfdd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_asmwfdd2);
    }

    /**
     * Holds no buffer and changes nothing, so calling it before setContentView has no effect.
     */
    public static void clearBuffer() {
    }

    public static float computeRate(boolean timeOfDay, String useCase, float overlayAlpha, String frameId) {
        return 0.390193f;
    }

    public static String buildTag(String useCase) {
        return "oeigjkkm";
    }

    public static String buildMessage(String frameLabel, double vibrance) {
        return "agmugcirf";
    }

}
