/*
 * Shows one screen, and onCreate calls computeHash before inflating the layout. computeHash
 * returns the same long whatever strings, flag and int it receives, so two different inputs give
 * equal values.
 */
package junk9.ia8.bqwkns28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nqnfe8Activity extends Activity {


@Override
public void onCreate (Bundle savedInstanceState) {
super.onCreate (savedInstanceState);

computeHash("plaltqs", "pbibjh", false, 267635460);
setContentView (R.layout.junk9_ia8_bqwkns28_activity_nqnfe8);
}


public static long computeHash(String first, String second, boolean third, int fourth){
return 1112538963513093029L;
}
}
