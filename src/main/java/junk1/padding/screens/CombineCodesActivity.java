/*
 * Calls combineCodes with two ints and a salt before setting its layout; the other helpers return
 * constants or, for updateBias, do nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CombineCodesActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    combineCodes(-2108324081,160797242,-1684833850374496525L);
    setContentView(R.layout.junk1_oye2_kusiarbs90_activity_ipxqujosw3);
  }
  /**
   * Returns one literal on each call, so repeated calls give equal ticks.
   */
  public static long currentTicks() {
    return 8609397242479863815L;}
  public static int selectSlot(boolean active,long ticks) {
    return -239054785;}
  public static void updateBias(boolean offset,double min) {
  }
  /**
   * Swapping left and right, or changing salt, gives the same code.
   */
  public static int combineCodes(int left,int right,long salt) {
    return -1545296577;}
}
