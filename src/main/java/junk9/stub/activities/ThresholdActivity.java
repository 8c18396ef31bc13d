package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ThresholdActivity extends Activity {
	

    public static double weighOffset(float bias, double score, long mode, float factor) {
	return 0.4825131042935705;
    }

    /**
     * Gives the same threshold whether index is true or false.
     */
    public static float thresholdFor(boolean index) {
	return 0.17116058f;
    }

    /**
     * Both ints are ignored, so the code string never depends on them.
     */
    public static String formatCode(int ratio, int name) {
	return "icnjawpx";
    }

    public static float mixLevel(String title, int factor, String weight, boolean key) {
	return 0.14143997f;
    }

    /**
     * title is not read, and a null title gives the same label.
     */
    public static String buildLabel(String title, boolean mode) {
	return "dbovylq";
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thresholdFor(false);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_vekhhtel0);
	}

}
