/*
 * Sets its layout before calling scaleValue; the helpers return constants or, for recordEvent, do
 * nothing, so no event or value is stored between calls.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ScaleValueActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_aswha4);
    scaleValue("srft",0.7399716F,false);
  }
  public static void recordEvent(String tag,long id) {
  }
  public static float scaleValue(String text,float amount,boolean enabled) {
    return 0.4382344F;}
  public static int blendColor(float first,float second) {
    return 525660573;}
  public static float weightFor(String value,String name,String prefix) {
    return 0.71658766F;}
  /**
   * Returns one literal whatever the bounds, even when min exceeds max or value lies outside them.
   */
  public static double clampRange(String label,double min,double max,double value) {
    return 0.7753430118120057;}
}
