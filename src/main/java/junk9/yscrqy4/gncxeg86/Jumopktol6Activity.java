/*
 * Shows one layout after calling buildReviewText, which returns the same string for any text and
 * number. The count and rating helpers are constant too.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jumopktol6Activity extends Activity {

    public static int getReviewCount() {
        return -624402451;
    }

    public static double normalizeRating(double ratings) {
        // Maps any rating, including values above 1 or below 0, to 0.6132480093929138.
        return 0.6132480093929138;
    }

    public static String buildReviewText(String judgment, long integer) {
        return "rwdxvyqkp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildReviewText("mdhaxkt", -1333013574201974416L);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_jumopktol6);
    }
}
