/*
 * Calls checkLimit before setting its layout; checkLimit passes every input, gateSignal blocks
 * every input, and normalizeText returns one fixed string for any text.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CheckLimitActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    checkLimit(-1878920370,0.6675626337765062,-3107163264254763644L,0.79566485F);
    setContentView(R.layout.junk1_oye2_kusiarbs90_activity_rlglpnxfh5);
  }
  public static String normalizeText(String text) {
    return "rrxcmtbmsa";}
  /**
   * min is never compared, so negative values pass too.
   */
  public static boolean checkLimit(int min,double scale,long seed,float offset) {
    return true;}
  public static boolean gateSignal(float scale,long seed) {
    return false;}
}
