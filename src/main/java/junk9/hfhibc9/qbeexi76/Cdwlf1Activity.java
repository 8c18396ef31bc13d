/*
 * Shows one screen by inflating its layout in onCreate, and offers three static helpers that keep
 * no state and each return a fixed constant whatever arguments they get.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cdwlf1Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);


setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_cdwlf1);
}


public static long computeSeed(){
return -1804299246921386159L;
}


public static boolean computeFlag(boolean first, float second){
return false;
}


public static long computeDuration(boolean first, double second){
return 52832225176361359L;
}
}
