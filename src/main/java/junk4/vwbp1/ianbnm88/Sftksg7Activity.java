/*
 * Calls noteCount, whose body is empty, and then sets a fixed layout. evaluateCurve returns one
 * double for every input.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sftksg7Activity extends Activity{
static public void noteCount(boolean low,int weight){
}
static public double evaluateCurve(int offset,double weight,double ratio){
  return 0.3718396540405928;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // Neither low nor weight is recorded anywhere.
  noteCount(false,-1091011545);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_sftksg7);
}
}
