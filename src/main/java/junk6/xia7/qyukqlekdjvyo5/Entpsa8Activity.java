/*
 * Calls trackProgress, an empty method, before inflating its layout. The remaining static methods
 * each return one literal and read no parameters, so no value passes between them or into the
 * view.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Entpsa8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                trackProgress(-3731475156355784778L, -1054881984, -4391511623374555472L);
setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_entpsa8);
    }

    public static double measureDistance(String text_y, String y_b) {
        return 0.1721554542623982;
    }

    public static void trackProgress(long start, int count_x, long count_y) {
    }

    /**
     * Not a clock read: the same long comes back on every call.
     */
    public static long readTimestamp() {
        return 8414629709846636484L;
    }

    public static String buildKey(float lon_y) {
        return "fye";
    }
}
