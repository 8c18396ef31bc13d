/*
 * Inflates a fixed layout on creation after one call to pickIndex. Each static helper returns a
 * constant and ignores its inputs, so none depends on another or on activity state.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kicrp6Activity extends Activity{
static public int pickIndex(boolean flag,long offset,float resultMul){
  return -1061778122;
}
/**
 * Returns false for any bounds, even when low exceeds high or a value is NaN.
 */
static public boolean verifyRange(double low,long lowOffset,double high,long highOffset){
  return false;
}
static public double computeRatio(double offset,boolean high){
  return 0.062365413532752045;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // The long literal needs its l suffix because it exceeds the int range.
  pickIndex(false,1763864191510635566l,0.3423068f);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_kicrp6);
}
}
