/*
 * Sets its layout and then calls matchPair, which reports true for any pair of strings and any
 * int, nulls included.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class MatchPairActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_sanqqr0);
    matchPair("wyuevonws","fbfpuxps",-821915501);
  }
  public static boolean matchPair(String prefix,String key,int first) {
    return true;}
}
