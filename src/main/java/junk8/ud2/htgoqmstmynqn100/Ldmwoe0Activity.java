package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ldmwoe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLength(2034076921, "sqchyihvvh");
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_ldmwoe0);
    }

    /**
     * text is never read, so a null or empty string gives the same fixed double as any other.
     */
    public static double measureLength(int offset, String text) {
        return 0.1947917168593768;
    }

}
