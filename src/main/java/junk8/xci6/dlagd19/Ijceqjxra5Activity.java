/*
 * Sets a fixed layout on creation and afterwards calls a bucket helper whose constant int result
 * is dropped.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ijceqjxra5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_ijceqjxra5);
        Ijceqjxra5Activity.pickBucket(0.8960444f,0.5396738f,0.8225851037936266d,false);
    }

    /**
     * None of the four arguments affects the returned int.
     */
    public static int pickBucket(float count,float min,double max,boolean used) {
        return -1380526289;
    }
}
