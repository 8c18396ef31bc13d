/*
 * Creates a screen from a fixed layout after calling applyAdjustment, whose body is empty.
 * measureWeight and checkFlag return constants regardless of their arguments.
 */
package junk4.ly3.nhspfai17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gshkhxl11Activity extends Activity{
static public void applyAdjustment(double base,boolean flag,int adjustment,float scale){
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // applyAdjustment does nothing with its arguments, so its order relative to setContentView does
  // not matter.
  applyAdjustment(0.9086925711536581,true,-1562593074,0.36560094f);
  setContentView(R.layout.junk4_ly3_nhspfai17_activity_gshkhxl11);
}
static public double measureWeight(double base,String label,long offset){
  return 0.835118859969968;
}
/**
 * Returns false for every flag and limit, including NaN or infinite limits.
 */
static public boolean checkFlag(boolean flag,double limit){
  return false;
}
}
