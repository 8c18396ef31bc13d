package junk9.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BuildCodeActivity extends Activity {
	

    /**
     * Returns the same long on every call; none of the four parameters is read.
     */
    public static long mixSeed(boolean key, boolean ratio, boolean label, double bias) {
	return 6953641758155445996l;
    }

    public static String buildCode(int score, float bias, float level) {
	return "pxsigauwr";
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(1571335926, 0.44825178f, 0.053546786f);
		setContentView(R.layout.junk9_ky1_ntvsqcyosj50_activity_powemke6);
	}

}
