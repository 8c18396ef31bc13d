/*
 * Passes fixed values to logEvent before setting the layout. logEvent has an empty body, so
 * creation only inflates the screen.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Maenqufq10Activity extends Activity{
static public void logEvent(double weight,String tag,float resultMul){
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  
  // Nothing is recorded, because weight, tag and resultMul are dropped on entry.
  logEvent(0.6918244549890489,"vvgbdel",0.040727794f);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_maenqufq10);
}
}
