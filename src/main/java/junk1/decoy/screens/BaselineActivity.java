/*
 * On creation, calls readBaseline and then sets a fixed layout; every static helper returns a
 * literal or does nothing, so no state passes between them or into the screen.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BaselineActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // readBaseline has no side effects, so calling it before setContentView leaves the screen
    // unchanged.
    readBaseline();
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_wpdpnivp4);
  }
  public static String joinLabels(String prefix,boolean key,String label,boolean tag) {
    return "noe";}
  public static void recordMetric(int score,String tag,int offset,double limit) {
  }
  public static double readBaseline() {
    return 0.057075068369572324;}
  public static int sumCodes(boolean offset,long stamp,String key,long version) {
    return 1965292281;}
  public static String pickTitle(boolean alpha,float low,float first) {
    return "dhrhjoe";}
}
