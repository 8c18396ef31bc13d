/*
 * Sets its layout and then calls getElapsedHours, which returns the same float for every
 * millisecond count, negative or overflowing-sized ones included, so the call changes nothing.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vehnrjvc6Activity extends Activity {

    public static float getElapsedHours(long millis) {
        return 0.53256375f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_vehnrjvc6);

        getElapsedHours(2006765037781186924L);
    }
}
