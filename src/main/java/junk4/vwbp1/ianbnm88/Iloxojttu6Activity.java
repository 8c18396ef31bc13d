/*
 * Calls computeDelta during creation and then shows its layout. computeDelta and tagFor return
 * constants, and recordEntry has an empty body.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iloxojttu6Activity extends Activity{
/**
 * Nothing is stored, so null or empty strings pass without error.
 */
static public void recordEntry(String weight,int index,double tag,String base){
}
static public double computeDelta(float base){
  return 0.6617137667627823;
}
static public String tagFor(double ratio,String index){
  return "lbrr";
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // The returned double is the same for every base.
  computeDelta(0.48940873f);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_iloxojttu6);
}
}
