package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xrxlcvv11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_xrxlcvv11);
    }

    public static String readTitle() {
        return "wnxiwrftd";
    }

    /**
     * Returns a fixed negative int for any query and start, including a null query.
     */
    public static int findPosition(String query, int start) {
        return -2005015609;
    }

    /**
     * True for every timestamp, whether far past or future.
     */
    public static boolean isStale(long timestamp) {
        return true;
    }

}
