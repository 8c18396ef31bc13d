/*
 * Calls mapRange with fixed values before inflating a fixed layout. Its five helpers each return a
 * constant and ignore their arguments; for example, clampCount gives the same negative int for
 * seed 0 and for Long.MAX_VALUE.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gdegwccf5Activity extends Activity{
/**
 * Returns true for every ratio, including NaN.
 */
static public boolean checkLimit(double ratio){
  return true;
}
static public float mapRange(long level,double bias){
  return 0.6384092f;
}
static public double measureSpan(boolean ready,String index){
  return 0.6267229807834003;
}
static public int rollCount(long mark){
  return 1195133574;
}
static public int clampCount(long seed){
  return -1280017628;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // mapRange yields the same float whatever level and bias are passed.
  mapRange(-2473163443332982920l,0.07658850166458786);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_gdegwccf5);
}
}
