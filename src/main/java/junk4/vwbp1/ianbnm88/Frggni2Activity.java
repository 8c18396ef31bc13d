/*
 * Calls testCondition once during creation and then sets a fixed layout. Each of its five helpers
 * ignores every parameter and returns a constant, so selectSlot, buildKey and the others give
 * identical results for null, empty or extreme input.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Frggni2Activity extends Activity{
static public int selectSlot(float threshold,String offset){
  return -2140190366;
}
static public double baseRatio(){
  return 0.6148377008411793;
}
static public float sampleGain(boolean low){
  return 0.15804464f;
}
/**
 * Returns false for every tag, offset and index.
 */
static public boolean testCondition(String tag,double offset,long index){
  return false;
}
static public String buildKey(int high,int ratio,String tag,int index){
  return "ghuvqskkpd";
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // The result is not stored, so the screen is the same whatever testCondition returns.
  testCondition("icoffy",0.8409518155546247,1163258700562347487l);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_frggni2);
}
}
