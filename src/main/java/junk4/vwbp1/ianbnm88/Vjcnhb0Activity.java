/*
 * Inflates its layout first and then calls hashTriple. hashTriple and countMatches return
 * constants that do not depend on their strings or offset.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vjcnhb0Activity extends Activity{
/**
 * Equal or different inputs give the same long, and null strings are accepted since none is read.
 */
static public long hashTriple(String index,String name,String name2){
  return -4397595936012946100l;
}
static public int countMatches(String key,float offset){
  return -274313746;
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_vjcnhb0);
  hashTriple("bcgjnjw","fpwetsm","vnldi");
}
}
