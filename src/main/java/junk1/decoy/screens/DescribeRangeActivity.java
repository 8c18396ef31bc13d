/*
 * Calls describeRange and then sets its layout, and the string that describeRange returns is not
 * kept; neither helper reads its arguments or shares state.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DescribeRangeActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    describeRange(0.6758537436922226,"nhscdi",0.9513467209293437);
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_ebbksv5);
  }
  /**
   * min and low are never compared, so any order or a NaN yields the same string.
   */
  public static String describeRange(double min,String label,double low) {
    return "kknppguv";}
  public static double sumSamples(long seed,int count,double total,int value) {
    return 0.8976145893703206;}
}
