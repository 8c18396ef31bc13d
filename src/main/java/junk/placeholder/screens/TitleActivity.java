/*
 * Calls buildTitle in onCreate and then sets the layout. buildTitle returns one fixed string.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TitleActivity extends Activity {

    public static String buildTitle() {
        return "avuat";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title is discarded, and setContentView uses only the layout resource.
        buildTitle();
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_akpfglndy4);
    }
}
