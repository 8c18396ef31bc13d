/*
 * Calls weighValue with fixed values before inflating the layout. weighValue and describeState
 * each return a constant and read none of their parameters.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tlxgfc5Activity extends Activity{
static public float weighValue(int weight,double offset,double threshold,boolean low){
  return 0.4457006f;
}
static public String describeState(float weight,double offset,double threshold,int adjustment){
  return "dqdlbnrekl";
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // The large negative weight is a legal int literal and does not change the returned float.
  weighValue(-1148897890,0.09981864585355116,0.6731850871777237,false);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_tlxgfc5);
}
}
