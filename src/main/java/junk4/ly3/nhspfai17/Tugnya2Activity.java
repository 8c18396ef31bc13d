/*
 * Calls estimateRate with constant arguments and then inflates a fixed layout. estimateRate
 * returns one float for any step, weight or rate.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tugnya2Activity extends Activity{
static public float estimateRate(int step,double weight,double rate){
  return 0.13912475f;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // No overflow or range check applies, since the arguments are ignored.
  estimateRate(986468170,0.3146649531442278,0.7410135323529445);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_tugnya2);
}
}
