/*
 * Shows a fixed layout when the activity is created. Its static helpers ignore their arguments and
 * return constants, so no state passes between calls.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cjvmrff4Activity extends Activity{
static public int computeCode(boolean on,float weight,boolean strong,double scale){
  return -1074876230;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // Runs before the layout is set, and buildLabel returns the same string whatever weight is.
  buildLabel(0.2971835f);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_cjvmrff4);
}
static public String buildLabel(float weight){
  return "wxewlyjv";
}
}
