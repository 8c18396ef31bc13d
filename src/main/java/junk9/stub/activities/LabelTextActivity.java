package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LabelTextActivity extends Activity {
	

    public static String labelText() {
	return "qicku";
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before setContentView but changes nothing the layout depends on.
		labelText();
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_lvmoavg4);
	}

}
