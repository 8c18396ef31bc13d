/*
 * Calls applyShift, which has an empty body, and then inflates the layout. scaleIndex returns one
 * negative int for every delta.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Koajxbf4Activity extends Activity{
static public void applyShift(int factor,boolean ready,double ratio){
}
static public int scaleIndex(double delta){
  return -1068037935;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // No shift is applied, because factor, ready and ratio are ignored.
  applyShift(162920697,true,0.8746885021138111);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_koajxbf4);
}
}
