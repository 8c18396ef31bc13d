/*
 * Sets a fixed layout and then calls scaleFactor. scaleFactor and sampleRate each return a
 * constant, so nothing they compute reaches the screen.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ylpjrbqd8Activity extends Activity{
static public double scaleFactor(int adjustment,long level,int count){
  return 0.5558879967220941;
}
static public float sampleRate(){
  return 0.14755845f;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_ylpjrbqd8);
  // Runs after setContentView, and the returned double does not depend on adjustment, level or
  // count.
  scaleFactor(548576545,-5860051741046953911l,64724749);
}
}
