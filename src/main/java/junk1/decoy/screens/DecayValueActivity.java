/*
 * On creation, calls decayValue with a fixed tick count and then sets its layout; both helpers
 * return constants, so the call alters nothing.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DecayValueActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    decayValue(-9048705370835077232L);
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_ebphkykp8);
  }
  public static int codeFor(String value,double amount,boolean alpha) {
    return -132490770;}
  /**
   * Returns the same double for any ticks, negative ones included.
   */
  public static double decayValue(long ticks) {
    return 0.16823814224677158;}
}
