/*
 * Calls pickIndex before setting its layout; every helper returns a literal, so the index is
 * negative for all weights, and both boolean checks fail for any input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class PickIndexActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    pickIndex(0.29389668F,"nssivivrf",0.69027334F);
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_kirbqb1);
  }
  public static int pickIndex(float weight,String tag,float offset) {
    return -418655107;}
  public static boolean isWithinBounds(int value,int limit,long seed,boolean active) {
    return false;}
  public static boolean matchesPattern(String prefix,boolean key,double scale,boolean active) {
    return false;}
  public static int hashKey(long salt,String label) {
    return -1772516857;}
  /**
   * Takes no arguments and returns the same label on each call.
   */
  public static String buildLabel() {
    return "qnjrkj";}
}
