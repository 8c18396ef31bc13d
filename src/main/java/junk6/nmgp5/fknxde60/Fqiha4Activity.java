/*
 * Shows one screen: onCreate runs the base setup, calls measureWidth and then sets the layout.
 * measureWidth returns the same float for any two strings and flag, so the call leaves nothing
 * changed.
 */
package junk6.nmgp5.fknxde60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fqiha4Activity extends Activity {

    public static void applyPadding(float padding, int size) {
    }

    public static float measureWidth(String first, String second, boolean flag) {
        return 0.11226249f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWidth("itvujut", "tdkucwhkn", false);

        setContentView(R.layout.junk6_nmgp5_fknxde60_activity_fqiha4);
    }
}
