/*
 * Sets its layout and then calls buildTag, which returns the same tag string on every call.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BuildTagActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_oye2_kusiarbs90_activity_quvubhpba0);
    buildTag();
  }
  public static String buildTag() {
    return "efmvt";}
}
