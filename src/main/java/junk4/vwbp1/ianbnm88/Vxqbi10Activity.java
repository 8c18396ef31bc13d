/*
 * Calls isPending during creation and then sets a fixed layout. Of its five helpers, flushBuffer
 * does nothing and the others return constants, so checkToken is false and isPending is true for
 * all inputs.
 */
package junk4.vwbp1.ianbnm88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vxqbi10Activity extends Activity{
static public boolean checkToken(long offset,String msg,int result){
  return false;
}
static public void flushBuffer(){
}
static public String labelText(){
  return "jqcnmj";
}
/**
 * Returns true for any seed and slot, and nothing changes between calls.
 */
static public boolean isPending(long seed,int slot){
  return true;
}
/**
 * Returns the same text whether ok is true or false.
 */
static public String formatNote(boolean ok,float threshold){
  return "kocdefkyvx";
}
@Override
public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  isPending(5687581991346389609l,-1241283169);
  setContentView(R.layout.junk4_vwbp1_ianbnm88_activity_vxqbi10);
}
}
