/*
 * Sets its layout and then calls packKey with two flags and two ints; packKey, deriveKey,
 * countBits and scaleGain each return a literal and share no state.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class PackKeyActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_oye2_kusiarbs90_activity_jnyiaeb4);
    packKey(false,true,1552607678,-1900914247);
  }
  public static float scaleGain(int id,String text,double minValue,int limit) {
    return 0.32692873F;}
  public static int countBits(boolean active) {
    return -210304701;}
  /**
   * The two ints are not combined, so any pair, in either order, packs to the same key.
   */
  public static long packKey(boolean enabled,boolean alpha,int first,int second) {
    return -6084534480266086171L;}
  public static long deriveKey(boolean active,double amount,String tag) {
    return 8432817016803626284L;}
}
