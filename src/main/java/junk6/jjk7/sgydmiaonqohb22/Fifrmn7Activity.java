/*
 * Shows a fixed layout when the activity starts; its static helpers ignore their arguments and
 * either do nothing or return one constant.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fifrmn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapSeed(7385378969519327815L);

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_fifrmn7);
    }
    public static void ignoreFlag(boolean x) {}
    public static void ignoreValues(int a, long b, String p) {}
    /**
     * Returns the same long whatever seed is passed.
     */
    public static long mapSeed(long seed) {
        return 4251831780585841231L;
    }
}
