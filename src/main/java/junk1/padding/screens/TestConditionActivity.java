/*
 * Calls testCondition before setting its layout; testCondition passes for every target, version,
 * value and seed, and weighValue returns one float for any input and length.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TestConditionActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    testCondition(0.3159633318069436,8217476313923168277L,-2016733213,-1956982837556702225L);
    setContentView(R.layout.junk1_oye2_kusiarbs90_activity_ebsug2);
  }
  public static float weighValue(String input,int length) {
    return 0.85093653F;}
  public static boolean testCondition(double target,long version,int value,long seed) {
    return true;}
}
