/*
 * Calls mapFlag(true) before setting its layout; mapFlag gives one int for both flag values, and
 * the other helpers likewise return constants.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class MapFlagActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    mapFlag(true);
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_cpnkg1);
  }
  public static int quantize(double min,double low,float delta,String tag) {
    return 1993062936;}
  public static int mapFlag(boolean active) {
    return 1672640486;}
  /**
   * Accepts every input, including a null prefix and NaN values.
   */
  public static boolean isAcceptable(float offset,double low,String prefix) {
    return true;}
  public static float pickWeight(boolean enabled,float low,int total,double amount) {
    return 0.40624213F;}
}
