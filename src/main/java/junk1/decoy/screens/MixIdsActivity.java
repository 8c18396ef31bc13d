/*
 * Calls mixIds with two fixed longs and two strings before setting its layout; mixIds and
 * scaleRatio each return one literal whatever their input.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class MixIdsActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    mixIds(8938452417812769649L,-981636064260104010L,"ecomkd","pjfr");
    setContentView(R.layout.junk1_qjfmid7_fvaclskf18_activity_uocib7);
  }
  public static long mixIds(long stamp,long first,String key,String code) {
    return 5545421799118900743L;}
  public static double scaleRatio(int second,int third) {
    return 0.645428213623034;}
}
