/*
 * Shows one screen, and onCreate calls logEvent before inflating the layout. logEvent and
 * recordPoint have empty bodies, so calling them changes nothing, and computeOffset returns the
 * same int for any input.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rubvqlrq6Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);
logEvent(2092810725468008043L, 1420420114, "foh");

setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_rubvqlrq6);
}


public static int computeOffset(float first, double second, float third){
return -1682682640;
}


public static void logEvent(long first, int second, String third){
}


public static void recordPoint(double first, double second, double third, double fourth){
}
}
