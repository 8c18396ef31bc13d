/*
 * Calls combineTotal with fixed arguments and then inflates a fixed layout. Each helper returns
 * one constant, so no values flow between them and the order of calls does not matter.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rcqvomlaw1Activity extends Activity{
static public long expandSeed(int rate){
  // The returned long does not vary with rate, so different rates give equal results.
  return -3578845559071441888l;
}
static public int pickMode(boolean low,boolean flag,int tag){
  return 1044053752;
}
static public int fetchLimit(){
  return -29232676;
}
static public long combineTotal(String score,double weight,double scale){
  return 2203717156057147420l;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // combineTotal accepts a null score without failing, since it never reads it.
  combineTotal("xupo",0.822927560315174,0.8766698383183344);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_rcqvomlaw1);
}
}
