/*
 * Calls accumulateSum once before inflating a fixed layout. trackPair has an empty body, and
 * normalizeValue and accumulateSum each return a constant.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rcmhecb1Activity extends Activity{
static public void trackPair(long seed,long seed2){
}
static public float normalizeValue(float level){
  return 0.18597585f;
}
/**
 * No sum builds up between calls: each call returns the same long whatever tick and level are, so
 * no overflow can occur.
 */
static public long accumulateSum(long tick,double level){
  return 4111026733704688993l;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  accumulateSum(-6499530582127282007l,0.5563898555856552);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_rcmhecb1);
}
}
