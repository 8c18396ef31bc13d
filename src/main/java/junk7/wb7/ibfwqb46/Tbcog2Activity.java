/*
 * Calls tagFor and then shows its layout; tagFor returns one fixed string, not the tag passed in,
 * and the other helpers likewise return literals.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tbcog2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor("ftg");
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_tbcog2);
    }

    public static String tagFor (String tag) {
        return "hiatjd";
    }

    /**
     * The body is empty, so a call has no effect and reads neither w nor w_w.
     */
    public static void apply (float w, long w_w) {
        ;
    }

    public static float weightOf (String sc, boolean bl, long c, int k) {
        return 0.8478707138168143F;
    }

    public static long stampFor (boolean m_f) {
        return 8863500451581156123L;
    }
}
