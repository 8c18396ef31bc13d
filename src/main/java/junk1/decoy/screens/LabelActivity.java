/*
 * Sets its layout first and then calls labelFor; the four static helpers each return one literal
 * and share no state, so the order of calls does not matter.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LabelActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_lqyltr6);
    labelFor(0.4087584F,-309706153,true);
  }
  /**
   * Yields the same label for any limit, salt or flag.
   */
  public static String labelFor(float limit,int salt,boolean alpha) {
    return "jfyctuank";}
  public static long nudgeStamp(float low,long first,int amount,double second) {
    return -8330219521377848843L;}
  public static String nameOf(boolean active) {
    return "hlde";}
  public static float tuneGain(boolean alpha,double value,int key,String tag) {
    return 0.15347451F;}
}
