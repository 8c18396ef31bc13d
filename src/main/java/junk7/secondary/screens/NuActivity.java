/*
 * Shows a single layout. countItems returns a fixed negative int without counting anything, and
 * lookupCode returns another constant for any inputs. onCreate calls countItems before setting the
 * view.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class NuActivity extends Activity {
    /**
     * No collection is read; the same negative number comes back on every call.
     */
    public static int countItems() {
        return -2142365904;
    }

    public static int lookupCode(double complexity, String key, boolean deep, String label) {
        return -1914227924;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk7_fvu0_hefldffnfypbms34_activity_cftwwsk1);
    }
}
