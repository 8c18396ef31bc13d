/*
 * Shows one screen, and onCreate calls computeSpan before inflating the layout. computeSpan and
 * computeRadius each return a fixed int whatever flags or numbers they get, so neither keeps any
 * state.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yfnnrd5Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeSpan();
setContentView (R.layout.junk9_ia8_bqwkns28_activity_yfnnrd5);
}


public static int computeSpan(){
return 421936228;
}


public static int computeRadius(boolean first, int second, boolean third, double fourth){
return -293481185;
}
}
