/*
 * Calls deriveCode during creation and then shows its layout. resetState does nothing, and
 * blendRatio and deriveCode return constants that do not depend on their arguments.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mognusv12Activity extends Activity{
static public void resetState(){
}
static public float blendRatio(double offset,double factor,String index,boolean low){
  return 0.921659f;
}
/**
 * The same negative int comes back for any level, including NaN.
 */
static public int deriveCode(float level){
  return -505576803;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  deriveCode(0.3550706f);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_mognusv12);
}
}
