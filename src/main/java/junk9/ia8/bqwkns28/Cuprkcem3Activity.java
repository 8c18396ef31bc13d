/*
 * Shows one screen, and onCreate calls formatName before inflating the layout. formatName,
 * measureText and checkMatch return fixed values without reading their String arguments, so null
 * or empty text gives the same result. applyPadding and notifyUpdate do nothing.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cuprkcem3Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

formatName("dle", 0.8601261f);
setContentView (R.layout.junk9_ia8_bqwkns28_activity_cuprkcem3);
}


public static String formatName(String first, float second){
return "xflkw";
}


public static float measureText(String first){
return 0.5059952f;
}


public static boolean checkMatch(String first, int second){
return true;
}


public static void applyPadding(int first){
}


public static void notifyUpdate(float first, String second, String third, double fourth){
}
}
