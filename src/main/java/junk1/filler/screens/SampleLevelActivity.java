/*
 * Sets its layout and then calls sampleLevel with a fixed amount, flag and seed; sampleLevel and
 * measureRatio return constants, and applyFlags has an empty body.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class SampleLevelActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_blnboq0);
    sampleLevel(0.6222207240677842,false,9026738080956862653L);
  }
  public static void applyFlags(boolean enabled,boolean flag,int value,long salt) {
  }
  /**
   * A zero width or height needs no guard, as neither is read.
   */
  public static float measureRatio(double width,double height) {
    return 0.2909109F;}
  public static float sampleLevel(double amount,boolean active,long seed) {
    return 0.97492117F;}
}
