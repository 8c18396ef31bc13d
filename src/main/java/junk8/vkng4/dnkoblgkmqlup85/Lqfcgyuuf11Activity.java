/*
 * Calls an empty level-update helper and then shows a fixed layout on creation; of the five static
 * helpers, two have empty bodies and three return literals, and none uses its parameters.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lqfcgyuuf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lqfcgyuuf11Activity.updateLevel(1366180374,false);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_lqfcgyuuf11);
    }

    public static long sumDuration(float base,float step,double scale,float limit) {
        return -3366651331319296967L;
    }

    /**
     * Does nothing with level or state, so the call from onCreate leaves no trace.
     */
    public static void updateLevel(int level,boolean state) {
    }

    public static String formatSize(long seed) {
        return "rqlanjhlld";
    }

    public static void saveRating(String type,double rate) {
    }

    public static String buildCaption(String key,int id,int total) {
        return "viwhj";
    }
}
