/*
 * Shows one screen, and onCreate calls checkAccess before the layout is inflated. checkAccess and
 * checkRange both return true for every input, including a false flag or a null string, and
 * formatTag returns a fixed string.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gxpsfkln1Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

checkAccess(false, "ivuk");
setContentView (R.layout.junk9_ia8_bqwkns28_activity_gxpsfkln1);
}


public static boolean checkAccess(boolean first, String second){
return true;
}


public static boolean checkRange(float first, String second){
return true;
}


public static String formatTag(boolean first, int second){
return "gtlgrns";
}
}
