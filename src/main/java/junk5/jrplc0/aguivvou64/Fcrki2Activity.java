/*
 * Before setting a fixed layout in onCreate, calls mixSeed with literal values and throws away the
 * seed.
 */
package junk5.jrplc0.aguivvou64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fcrki2Activity extends Activity {
    /**
     * Returns true for any key and times, since none of timestamp, cooldown or now are compared.
     */
    public static boolean isAllowed(String key, long timestamp, long cooldown, long now) {
        return true;
    }

    /**
     * variance, salt and label do not affect the returned seed.
     */
    public static long mixSeed(int variance, long salt, String label) {
        return -1667588011145855279L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(605139854, 974491795808755972L, "vwiygxlic");
        setContentView(R.layout.junk5_jrplc0_aguivvou64_activity_fcrki2);
    }
}
