/*
 * Calls scoreSeed with three fixed longs and then sets its layout; scoreSeed returns the same
 * float for any seeds.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ScoreSeedActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    scoreSeed(4817420935498247828L,-6987006911958084472L,8320673746164437368L);
    setContentView(R.layout.junk1_ofx0_icnwueqwrxa31_activity_xqqmvw3);
  }
  public static float scoreSeed(long first,long second,long third) {
    return 0.055660307F;}
}
