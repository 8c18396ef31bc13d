/*
 * Shows one screen, and onCreate calls computeFrame before inflating the layout. computeFrame,
 * computeVolume and describeMode each return a fixed value, so a negative int, a false flag or a
 * null String does not change the result.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Myswkfkda4Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeFrame(-406203492, false);
setContentView (R.layout.junk9_ia8_bqwkns28_activity_myswkfkda4);
}


public static String describeMode(){
return "exksmaj";
}


public static  double computeVolume(int first, long second, int third, String fourth){
return 0.22874543412418957;
}


public static long computeFrame(int first, boolean second){
return 484989672979237752L;
}
}
