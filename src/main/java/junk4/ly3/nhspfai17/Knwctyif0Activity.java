/*
 * Sets a fixed layout on creation after calling sumBuckets. The five static helpers play no part
 * in one another's results: each returns a constant set in its own body, and none reads or writes
 * shared state.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Knwctyif0Activity extends Activity{
static public int countSteps(long offset,boolean high,int weight){
  return -1075404250;
}
/**
 * Reports true unconditionally, so its answer never reflects any setup.
 */
static public boolean isReady(){
  return true;
}
static public int sumBuckets(double offset,long low){
  return -1242207898;
}
static public String formatTag(long offset,String tag,boolean flag){
  return "jfcsnqad";
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // sumBuckets returns the same negative int for any offset and low.
  sumBuckets(0.05835135261537128,7792067783487535170l);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_knwctyif0);
}
static public double estimateLoad(double ratio,boolean high){
  return 0.3153306844411705;
}
}
