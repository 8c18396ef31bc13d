/*
 * Shows one screen. onCreate calls computeMix between the base setup and the layout inflation, and
 * computeMix returns the same double whatever float and flags it gets.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ceojkdgs2Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeMix(0.9285735f, true, true);
setContentView (R.layout.junk9_ia8_bqwkns28_activity_ceojkdgs2);
}


public static  double computeMix(float first, boolean second, boolean third){
return 0.6434115638296013;
}
}
