/*
 * Calls isWithin during creation and then shows its layout. For every input, isWithin returns
 * false and scoreSample returns a fixed float.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rrebh7Activity extends Activity{
/**
 * Returns false whether low is true or false, so no weight counts as within range.
 */
static public boolean isWithin(float weight,double bias,boolean low){
  return false;
}
static public float scoreSample(double bias,String label){
  return 0.46766943f;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  isWithin(0.2996046f,0.038818516439173556,true);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_rrebh7);
}
}
