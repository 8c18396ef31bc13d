/*
 * Shows one screen, and onCreate calls labelFor before inflating the layout. All five static
 * helpers return constants that ignore their arguments. The String parameters of computeEta and
 * computeZeta are never dereferenced, so passing null to them cannot throw.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yjhcotxg4Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);
labelFor(-3287056659902863811L);

setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_yjhcotxg4);
}


public static float computeEta(double first, long second, boolean third, String fourth){
return 0.63628095f;
}


public static double computeTheta(double first, boolean second, double third, float fourth){
return 0.9215140821580375;
}


public static float computeEpsilon(long first){
return 0.99118733f;
}


public static double computeZeta(String first, double second){
return 0.4277448732868032;
}


public static String labelFor(long first){
return "jwnslbmo";
}
}
