/*
 * Calls estimateRate with a fixed stamp and amount and then sets its layout; estimateGain and
 * estimateRate take the same argument types in opposite order, and each returns a literal.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EstimateRateActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    estimateRate(2804093633369738233L,0.7241282F);
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_uhxxs7);
  }
  public static double estimateGain(float amount,long stamp) {
    return 0.10447649322475083;}
  public static double estimateRate(long stamp,float amount) {
    return 0.2249125506659555;}
}
