/*
 * Shows one screen, and onCreate calls computeNoise before inflating the layout. All four static
 * helpers return fixed values and read none of their arguments. For example, checkThreshold gives
 * false for 0, a negative number or NaN, and describeSlot returns one string for any slot numbers.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wjpdmlg10Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeNoise(-1099637864793302321L, -2922113651722300351L, "xtrgqn", 0.2155345251430265);
setContentView (R.layout.junk9_ia8_bqwkns28_activity_wjpdmlg10);
}


public static String describeSlot(long first, int second, int third){
return "dishgxnt";
}


public static int computeNoise(long first, long second, String third, double fourth){
return 1627052517;
}


public static boolean checkThreshold(double first){
return false;
}


public static long computeLoad(boolean first, boolean second){
return 737741724633801669L;
}
}
