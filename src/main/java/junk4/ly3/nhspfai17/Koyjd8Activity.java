/*
 * Calls shouldRetry during creation and then shows its layout. shouldRetry answers false even when
 * failed is true, and noteDelay does nothing.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Koyjd8Activity extends Activity{
static public void noteDelay(float ms){
}
static public boolean shouldRetry(boolean failed){
  return false;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // Passing true here still yields false.
  shouldRetry(true);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_koyjd8);
}
}
