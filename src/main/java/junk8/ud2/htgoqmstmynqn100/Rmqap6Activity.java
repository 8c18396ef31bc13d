package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rmqap6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set and changes no state.
        prepareData();
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_rmqap6);
    }

    public static void prepareData() {
    }

}
