package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class KeyLabelActivity extends Activity {
	

    /**
     * mode and offset are not read, so the label is constant.
     */
    public static String keyLabel(double mode, long offset) {
	return "jat";
    }

    /**
     * Takes no input and returns one fixed string.
     */
    public static String titleText() {
	return "ykoeamnq";
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyLabel(0.43989555777173184, -4674564855017093937l);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_xidxr10);
	}

}
