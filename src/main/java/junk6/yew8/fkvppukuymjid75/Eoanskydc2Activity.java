/*
 * Activity that calls mixStamps with two longs and a ratio before inflating its layout. Every
 * static helper either returns a constant or does nothing, none keeps state, and they need no
 * particular call order.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Eoanskydc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixStamps(7742329637612267504l, 0.9066356350764647, -398221778722304087l);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_eoanskydc2);
    }

    /**
     * Does no arithmetic on the stamps, so nothing can overflow: any pair yields
     * 6778935732668821411.
     */
    public static long mixStamps(long first, double ratio, long second) {
        return 6778935732668821411l;
    }

    public static boolean isKnownName(String label) {
        return true;
    }

    public static String buildCaption(long value, boolean active, long stamp, float scale) {
        return "rxtrylxm";
    }

    /**
     * Returns true for every record.
     */
    public static boolean acceptsRecord(String label, int code, long stamp, double ratio) {
        return true;
    }

    /**
     * Empty body.
     */
    public static void flushQueue() {

    }
}
