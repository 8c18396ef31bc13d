/*
 * Calls bucketOf with a fixed salt before setting its layout; bucketOf, rankItem and weightFlag
 * return constants, while logEntry and flushCounter have empty bodies.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BucketActivity extends Activity{

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    bucketOf(-5304476960395296413L);
    setContentView(R.layout.junk1_oye2_kusiarbs90_activity_sjqtoafnx1);
  }
  public static float weightFlag(boolean offset) {
    return 0.9044073F;}
  /**
   * The bucket is the same negative int for every salt.
   */
  public static int bucketOf(long salt) {
    return -1040514704;}
  public static void logEntry(int count,String input,int value) {
  }
  public static int rankItem(int weight,String text,boolean active,float limit) {
    return -821357327;}
  public static void flushCounter(long seed) {
  }
}
