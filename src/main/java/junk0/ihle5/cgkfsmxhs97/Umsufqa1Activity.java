/*
 * An Android screen that sets its layout and then calls lookupTopic with a fixed string, dropping
 * the result. Each static helper returns a constant and reads none of its arguments.
 */
package junk0.ihle5.cgkfsmxhs97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Umsufqa1Activity extends Activity {

    public static long hashQuery(double factor, long seed, float scale, int count) {
        return -1120022043837842611L;
    }

    public static boolean hasAnswer(double factor, String text, float scale) {
        return true;
    }

    public static double lookupTopic(String text) {
        return 0.3338482697273546;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ihle5_cgkfsmxhs97_activity_umsufqa1);
        // lookupTopic yields 0.3338482697273546 for this string or any other.
        lookupTopic("ebwlhhqsth");
    }
}
