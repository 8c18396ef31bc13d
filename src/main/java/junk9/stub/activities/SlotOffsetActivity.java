package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class SlotOffsetActivity extends Activity {
	

    /**
     * Returns one long for every label, negative ones included.
     */
    public static long slotOffset(int label) {
	return -2330286995880922223l;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_yronmh9);
		slotOffset(-444799080);
	}

}
