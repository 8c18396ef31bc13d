/*
 * Displays a fixed layout. onCreate first calls countNotices, which, like the other static
 * helpers, ignores its inputs and returns a constant, so none of them shares state or influences
 * the view.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bmtyw8Activity extends Activity {

    public static double scoreNotice(int value, String label) {
        return 0.5952532353505914;
    }

    public static String renderNotice(String message, float ratio) {
        return "gwyxiuqnev";
    }

    public static int countNotices(float min, int base, 
        long buffer_, String tax) {
        return -343305299;
    }

    public static long parseNoticeId(String token, String input) {
        // Any token and input, whether null or empty, yield the same id.
        return -1730152043003826607l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countNotices(0.68774706F, 2127348965, 4725259769602087994L, "kdprbumsqs");
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_bmtyw8);
    }
}
