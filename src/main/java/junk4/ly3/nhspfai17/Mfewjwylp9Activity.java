/*
 * Inflates its layout first and then calls readScore. Each static helper ignores its parameters
 * and returns a constant, and adjustBounds does nothing at all.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mfewjwylp9Activity extends Activity{
static public void adjustBounds(int adjustment,int low){
}
static public int countItems(){
  return 1250502326;
}
/**
 * The result never depends on score, label or resultAdd, and null strings are accepted because
 * they are not read.
 */
static public float blendScore(String score,String label,float resultAdd){
  return 0.6790411f;
}
static public float readScore(String score){
  return 0.015175164f;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_mfewjwylp9);
  // Runs after setContentView, and readScore returns the same float for any string.
  readScore("qyp");
}
}
