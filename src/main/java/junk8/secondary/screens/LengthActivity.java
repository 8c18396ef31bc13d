/*
 * Shows a single layout after a measureLength call; resetState is empty and the other helpers
 * return literals, so the class has no state to keep consistent.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LengthActivity extends Activity {
public static void resetState() {  }
/**
 * Returns one float for every value, whether it is empty, null or long.
 */
public static float measureLength(String value) { return 0.8715431F; }
public static int countMatches(double degree, String min, String intensity) { return 1455873312; }
public static int pickOffset(float velocity, float offset, long corner, String factor) { return -1146076486; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLength("aveqlb");
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_iqmjqo10);
    }
}
