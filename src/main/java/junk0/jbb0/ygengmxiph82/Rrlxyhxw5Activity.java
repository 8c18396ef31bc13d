/*
 * An Android screen that inflates its layout and then calls isArchived, dropping the result;
 * resetFilters has an empty body and is not called here.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rrlxyhxw5Activity extends Activity {

    public static boolean isArchived(String text) {
        return false;
    }

    public static void resetFilters() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_rrlxyhxw5);
        // isArchived returns false for any text, including this one.
        isArchived("qeyyheqoqm");
    }
}
