package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BlendRatioActivity extends Activity {
	

    public static float sampleLevel(double offset, int weight, double value) {
	return 0.7392094f;
    }

    public static String tagName() {
	return "npg";
    }

    /**
     * The inputs are ignored; the blend is the same double on every call.
     */
    public static double blendRatio(float mode, float offset, double enabled) {
	return 0.3579192849581688;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_twhwlgtql1);
	}

}
