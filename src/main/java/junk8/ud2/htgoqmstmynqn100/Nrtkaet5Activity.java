package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nrtkaet5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findIndex(1175745936724819849L, true);
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_nrtkaet5);
    }

    /**
     * Neither key nor ascending affects the outcome; every key maps to the same int.
     */
    public static int findIndex(long key, boolean ascending) {
        return 333562115;
    }

}
