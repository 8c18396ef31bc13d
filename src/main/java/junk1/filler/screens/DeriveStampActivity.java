/*
 * Calls deriveStamp before setting its layout; the four helpers return fixed values, two of them
 * true, and none reads its arguments or any shared field.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DeriveStampActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    deriveStamp(0.7255974F,-8887139989289948387L,-7087800247444333287L,"hgy");
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_swygf2);
  }
  /**
   * Gives true for every int, so callers never see a disabled result.
   */
  public static boolean isEnabled(int value) {
    return true;}
  public static String formatTag(int count,long id,String prefix,boolean active) {
    return "innvg";}
  public static long deriveStamp(float ratio,long id,long salt,String tag) {
    return 7552233327937619058L;}
  public static boolean acceptSignal(long id,String text,float ratio,float scale) {
    return true;}
}
