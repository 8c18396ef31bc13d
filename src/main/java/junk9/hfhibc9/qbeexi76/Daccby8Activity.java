/*
 * Shows one screen: onCreate runs the base setup, calls computeCode, which returns the same int
 * for any argument, and then inflates the layout.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Daccby8Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeCode(498385961);
setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_daccby8);
}


public static int computeCode(int first){
return 1384410948;
}
}
