/*
 * Shows one screen, and onCreate calls computeWeight after the layout is inflated. checkReady,
 * computeWeight and scaleFactor are static, keep no state, and return constants that do not depend
 * on their arguments.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pbaqkvr2Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);


setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_pbaqkvr2);
computeWeight(true, true, -1871854928);
}


public static boolean checkReady(long first){
return false;
}


public static float computeWeight(boolean first, boolean second, int third){
return 0.13042992f;
}


public static float scaleFactor(long first){
return 0.0806337f;
}
}
