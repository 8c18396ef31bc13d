package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cluyw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readMargin();
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_cluyw6);
    }

    public static double readBaseRate() {
        return 0.910644672591591;
    }

    /**
     * Empty body: there is no buffer field to flush.
     */
    public static void flushBuffer() {
    }

    public static double readMargin() {
        return 0.13520935722309246;
    }

}
