/*
 * Calls scoreFor with a literal seed in onCreate, ignores the score, and sets a fixed layout. The
 * predicates here answer false and the void helpers have empty bodies.
 */
package junk5.jrplc0.aguivvou64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yakvsghrk3Activity extends Activity {
    public static float scoreFor(long seed) {
        return 0.06600034F;
    }

    public static boolean isFlagged(double value) {
        return false;
    }

    /**
     * False for every combination of is_finished, cooldown_loop and flag.
     */
    public static boolean shouldRetry(boolean is_finished, boolean cooldown_loop, float flag) {
        return false;
    }

    /**
     * recordSession here and warmUp below keep nothing, since both bodies are empty.
     */
    public static void recordSession(String user, boolean died, long timeout, long rollback) {}

    public static void warmUp(long rollback) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(-8144408271508537520L);
        setContentView(R.layout.junk5_jrplc0_aguivvou64_activity_yakvsghrk3);
    }
}
