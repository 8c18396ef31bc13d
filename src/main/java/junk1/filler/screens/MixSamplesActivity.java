/*
 * Calls mixSamples with three fixed longs before setting its layout; the five static helpers
 * either return a constant or do nothing, and none keeps state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class MixSamplesActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    mixSamples(-1590417477946505388L,-6089386188355992338L,-4919183977887888822L);
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_inapqs5);
  }
  public static boolean checkThreshold(boolean flag,double ratio,boolean active) {
    return true;}
  public static float computeOffset(long first,String text,long second) {
    return 0.5708441F;}
  /**
   * Rejects every input, while checkThreshold accepts every input, so neither result depends on
   * the flags.
   */
  public static boolean validateInput(boolean enabled,long id,boolean flag,double amount) {
    return false;}
  public static float mixSamples(long first,long second,long salt) {
    return 0.8856049F;}
  /**
   * The body is empty, so any level, NaN included, has no effect.
   */
  public static void resetLevel(double level) {
  }
}
