/*
 * Shows one screen whose onCreate calls computeRatio before inflating the layout. computeRatio and
 * the other static helpers each return a constant and never read their arguments, so a null String
 * passed to computeRatio is accepted.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hnyvupw3Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeRatio("uqkpdglr");
setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_hnyvupw3);
}


public static int computeLevel(boolean first, float second){
return 33223775;
}


public static int computeScore(float first){
return 1886749496;
}


public static String describeLabel(){
return "txbxnnujv";
}


public static  double computeRatio(String first){
return 0.44665898816980165;
}
}
