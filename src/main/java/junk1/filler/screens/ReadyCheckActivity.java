/*
 * Sets its layout and then calls isReady, which reports false every time; readFactor returns a
 * constant, and dispatchNote does nothing with its message, id or data.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ReadyCheckActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_bmscsbncg6);
    isReady();
  }
  public static float readFactor(long salt) {
    return 0.97419F;}
  public static boolean isReady() {
    return false;}
  public static void dispatchNote(String message,long id,String data) {
  }
}
