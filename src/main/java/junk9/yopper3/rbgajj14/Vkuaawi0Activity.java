/*
 * Inflates a fixed layout in onCreate. formatOrder, called just before, returns the same string
 * for any customer, priority or amounts, including a null customer, so it has no effect on the
 * view.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vkuaawi0Activity extends Activity {

    public static String formatOrder(String customer, long priority, 
        float items, float penalty) {
        return "nfjibntiv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatOrder("tmbduy", 3893049065948582230L, 0.72031873F, 0.62115824F);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_vkuaawi0);
    }
}
