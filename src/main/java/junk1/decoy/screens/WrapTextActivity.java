/*
 * Calls wrapText on a fixed string and then sets its layout; both helpers return literals, so the
 * input string is never read or changed.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class WrapTextActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    wrapText("dppswxew");
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_hywrdjem3);
  }
  public static String wrapText(String value) {
    return "dlyac";}
  public static long elapsedNanos(double low,int seed,double scale,boolean key) {
    return -4987722742063076070L;}
}
