/*
 * Inflates its layout before calling mixValue with fixed inputs. mixValue, projectLevel,
 * isSaturated and tuneOffset each return a constant, so none shares state and calling them in any
 * order gives the same values.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Frrlt11Activity extends Activity{
static public long mixValue(int base,double value){
  return 8193863527686815154l;
}
static public double projectLevel(int bias,long value,double weight){
  return 0.38805498930507976;
}
/**
 * Returns false for any high, including infinity or NaN.
 */
static public boolean isSaturated(float high){
  return false;
}
static public float tuneOffset(int bias,float value,long value2,boolean low){
  return 0.2145198f;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_frrlt11);
  // Runs after setContentView, and the returned long is dropped.
  mixValue(735914770,0.8829689944383721);
}
}
