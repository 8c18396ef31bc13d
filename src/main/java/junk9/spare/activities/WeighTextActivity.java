package junk9.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class WeighTextActivity extends Activity {
	

    public static long fallbackSeed() {
	return -3833731266494127532l;
    }

    /**
     * None of the four arguments affects the result, and null strings are accepted since they are
     * never dereferenced.
     */
    public static double weighText(long index, String offset, float key, String title) {
	return 0.39096550653227213;
    }

    public static String nameLabel() {
	return "wivyann";
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighText(242277893074265247l, "mlhsv", 0.9725793f, "ntkpelk");
		setContentView(R.layout.junk9_ky1_ntvsqcyosj50_activity_xaijotrp2);
	}

}
