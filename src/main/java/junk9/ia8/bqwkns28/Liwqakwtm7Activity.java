/*
 * Shows one screen, and onCreate calls computeGloss before inflating the layout. The five static
 * helpers hold no state and return constants, so their results never depend on call order or
 * arguments. For example, computeHue gives the same double for any int, NaN or infinite input.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Liwqakwtm7Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeGloss(0.34782773f, "mcsqslpy", 0.49610387385567367, 0.5893415f);
setContentView (R.layout.junk9_ia8_bqwkns28_activity_liwqakwtm7);
}


public static float computeGloss(float first, String second, double third, float fourth){
return 0.034523785f;
}


public static long computeShift(){
return -5537064088711972261L;
}


public static double computeHue(double first, float second, int third){
return 0.6473826790467495;
}


public static float computeSaturation(long first, long second){
return 0.42091227f;
}


public static  double computeBlend(String first, String second, boolean third, float fourth){
return 0.18634145662622004;
}
}
