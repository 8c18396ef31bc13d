/*
 * Calls scaleRatio once during creation and then inflates the activity's layout. scaleRatio
 * returns the same double for every input.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dhofsl3Activity extends Activity{
static public double scaleRatio(float baseRatio,int offset){
  return 0.6490876073547244;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // The result is not kept, so this call has no effect on what is shown.
  scaleRatio(0.9900644f,-432896406);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_dhofsl3);
}
}
