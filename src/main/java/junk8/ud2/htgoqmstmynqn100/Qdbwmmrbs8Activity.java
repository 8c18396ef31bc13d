package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qdbwmmrbs8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(0.2624439f, 0.16881102f, true, 1465213666);
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_qdbwmmrbs8);
    }

    /**
     * Answers true for every backoff, jitter, idempotent flag and attempt count, e.g. attempt 0
     * and attempt Integer.MAX_VALUE both yield true.
     */
    public static boolean shouldRetry(float backoff, float jitter, boolean idempotent, int attempt) {
        return true;
    }

}
