/*
 * Shows one screen. onCreate inflates the layout first and then calls computeTone, which returns
 * false even when passed true. The other helpers also return constants; computeMargin's long
 * result is negative for every argument.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ueycosaro0Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);


setContentView (R.layout.junk9_ia8_bqwkns28_activity_ueycosaro0);
computeTone(true);
}


public static long computeMargin(String first, int second, float third, boolean fourth){
return -8808860050243658139L;
}


public static float computePitch(float first, String second, double third){
return 0.8060242f;
}


public static boolean isVisible(){
return true;
}


public static boolean computeTone(boolean first){
return false;
}
}
