/*
 * Calls quantizeLevel with fixed values and then inflates a fixed layout. renderLabel,
 * quantizeLevel and deriveWeight each return a constant, so they hold no state and read none of
 * their inputs.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jmcphpbq3Activity extends Activity{
/**
 * Returns the same string for any index, bias, resultAdd or weight, including null strings.
 */
static public String renderLabel(String index,int bias,String resultAdd,float weight){
  return "dversxjpak";
}
static public int quantizeLevel(float scale,double threshold){
  return -1903272023;
}
static public double deriveWeight(String mark,long tick,double bias){
  return 0.5624112543536122;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // The int result is dropped.
  quantizeLevel(0.35201746f,0.36718380136817297);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_jmcphpbq3);
}
}
