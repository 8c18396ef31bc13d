/*
 * An activity that calls computeToken before setting its layout in onCreate. Every static helper
 * returns a literal without reading its parameters.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pxmhmaqi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-21962780, "ddspingqdf", 0.9000147229913118, -1441735781923020516L);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_pxmhmaqi8);
    }

    /**
     * Returns one fixed long; the text may be null because it is never read.
     */
    public static long computeToken(int count, String text, double value, long number) {
        return 1927316515732899648L;
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isFull() {
        return false;
    }

    /**
     * The count, ratio and number do not affect the result.
     */
    public static float computeSpeed(int count, float ratio, long number) {
        return 0.7244101F;
    }
}
