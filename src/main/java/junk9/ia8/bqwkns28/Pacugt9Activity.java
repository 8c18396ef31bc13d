/*
 * Shows one screen, and onCreate calls computeGain before inflating the layout. computeGain takes
 * no input, and computeLag ignores all four arguments, so both return constants on every call.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pacugt9Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeGain();
setContentView (R.layout.junk9_ia8_bqwkns28_activity_pacugt9);
}


public static float computeGain(){
return 0.1077531f;
}


public static  double computeLag(long first, float second, String third, boolean fourth){
return 0.1724959239491023;
}
}
