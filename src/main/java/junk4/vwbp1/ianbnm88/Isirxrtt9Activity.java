/*
 * Calls sampleNoise before setting a fixed layout. Each helper returns a constant, so repeated
 * calls give identical values.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Isirxrtt9Activity extends Activity{
/**
 * Returns the same long on every call, and no clock is read.
 */
static public long pickTimestamp(){
  return 739996690046249053l;
}
static public int widenSpan(int idx){
  return -414566451;
}
static public float sampleNoise(){
  return 0.39504158f;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  sampleNoise();
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_isirxrtt9);
}
}
