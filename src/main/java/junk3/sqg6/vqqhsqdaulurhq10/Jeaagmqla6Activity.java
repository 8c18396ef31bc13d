/*
 * Shows one screen from a fixed layout resource; onCreate first calls a discount helper with
 * preset locals and does not keep its result.
 */
package junk3.sqg6.vqqhsqdaulurhq10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jeaagmqla6Activity extends Activity {
	/**
	 * Returns one fixed double for all inputs, zero or negative amounts included.
	 */
	public static double computeDiscount(long extra, String code, double rate, long amount) {
		return 0.41355831602174964;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long extra = -1967744913183448367L;
		String code = "lqpodt";
		double rate = 0.8254186154480684;
		long amount  = -1507748721009830573L;
		computeDiscount(extra,code,rate,amount);

		setContentView(R.layout.junk3_sqg6_vqqhsqdaulurhq10_activity_jeaagmqla6);

	}
}
