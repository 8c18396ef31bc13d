/*
 * Shows one screen, and onCreate calls readGamma before inflating the layout. readGamma,
 * computeAlpha and computeDelta each return a fixed value, and applyConfig has an empty body, so
 * no call here keeps any state.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wwwdberf0Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);
readGamma();

setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_wwwdberf0);
}


public static float readGamma(){
return 0.758404f;
}


public static void applyConfig(boolean first, boolean second, long third, int fourth){
}


public static float computeAlpha(int first, long second){
return 0.22236139f;
}


public static long computeDelta(long first){
return -2147927752867143758L;
}
}
