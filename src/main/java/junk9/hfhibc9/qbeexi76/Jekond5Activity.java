/*
 * Shows one screen. onCreate inflates the layout first and only then calls buildTag, which returns
 * the same fixed string for any numbers passed in.
 */
package junk9.hfhibc9.qbeexi76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jekond5Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);


setContentView (R.layout.junk9_hfhibc9_qbeexi76_activity_jekond5);
buildTag(0.6159098215830072, 0.45900047f, 0.8588028f);
}


public static String buildTag(double first, float second, float third){
return "njknhr";
}
}
