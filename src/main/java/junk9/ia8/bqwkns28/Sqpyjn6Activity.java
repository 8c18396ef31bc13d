/*
 * Shows one screen, and onCreate calls computeCount before inflating the layout. isActive and
 * computeCount return constants, and resetTimer has an empty body, so nothing here holds state
 * between calls.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sqpyjn6Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeCount();
setContentView (R.layout.junk9_ia8_bqwkns28_activity_sqpyjn6);
}


public static boolean isActive(){
return true;
}


public static int computeCount(){
return -2124607879;
}


public static void resetTimer(long first){
}
}
