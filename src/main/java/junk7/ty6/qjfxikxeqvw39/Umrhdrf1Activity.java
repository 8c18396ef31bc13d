/*
 * Activity that calls buildCode with fixed arguments during onCreate and then installs its layout.
 * Both static helpers return string literals.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Umrhdrf1Activity extends Activity {

    public static String getLocale() {
        return "qrctgvous";
    }

    /**
     * Returns the same string for any bias, delta, seed or timeout, so nothing is built from them.
     */
    public static String buildCode(float bias, double delta, int seed,
                                   int timeout) {
        return "efw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.7692138F, 0.9825237711993678D, -1215946829, -2035284970);
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_umrhdrf1);
    }
}
