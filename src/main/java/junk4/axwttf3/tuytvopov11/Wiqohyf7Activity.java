/*
 * onCreate calls renderText, then inflates the layout. renderText and parseCode return constants,
 * so parseCode gives the same int even for null or empty text.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wiqohyf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderText(0.6378096763510581);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_wiqohyf7);
    }

    public static int parseCode(String text) {
        return -1529827540;
    }

    public static String renderText(double ratio) {
        return "mkbmijjvqm";
    }
}
