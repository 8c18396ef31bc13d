/*
 * Shows one screen. onCreate calls applyDelay, whose body is empty, and then inflates the layout.
 * The other static helpers read none of their arguments, so any input, even NaN, gives the same
 * result.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tmuils7Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);
applyDelay(0.6901694f);

setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_tmuils7);
}


public static void applyDelay(float first){
}


public static boolean checkLimit(double first, boolean second){
return false;
}


public static int computeIndex(int first, boolean second){
return -934910258;
}


public static double computeRate(long first, boolean second){
return 0.41706142679132674;
}
}
