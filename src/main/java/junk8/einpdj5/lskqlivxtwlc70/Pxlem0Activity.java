/*
 * Activity that inflates its layout first and then calls applyMargin; the other helpers return
 * fixed literals and share no state with applyMargin.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pxlem0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_pxlem0);
        // Called after the layout is set; applyMargin does not read the margin argument, so no
        // view changes.
        applyMargin(0.6564205999058137);
    }

    public static int pageCount() {
        return -95432008;
    }

    public static int rowLimit(long widthPx, int heightPx, float topDp, float bottomDp) {
        return -322795123;
    }

    public static void applyMargin(double margin) {

    }

    public static double marginValue() {
        return 0.8203234653018073;
    }

    public static String titleText() {
        return "qkxsxyfxx";
    }
}
