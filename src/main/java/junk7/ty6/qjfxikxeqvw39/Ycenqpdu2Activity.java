/*
 * Activity that runs an empty static warmUp step in onCreate and then sets its layout.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ycenqpdu2Activity extends Activity {

    /**
     * Has no body, so the call in onCreate does nothing before the layout is set.
     */
    public static void warmUp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_ycenqpdu2);
    }
}
