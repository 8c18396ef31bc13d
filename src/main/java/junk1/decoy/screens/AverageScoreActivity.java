/*
 * Shows one fixed layout on creation and does nothing else; the static helpers are not on that
 * path and never touch activity state.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class AverageScoreActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_aqekt2);
  }
  /**
   * Each helper here returns the same literal on every call, so no input changes the result, a
   * null label included.
   */
  public static double ratioOf(float amount,float value,String label) {
    return 0.16020292755888788;}
  public static int countMatches(long salt,String label,float scale) {
    return 1671766949;}
  public static float averageScore(int count,int amount,String label) {
    return 0.8174286F;}
}
