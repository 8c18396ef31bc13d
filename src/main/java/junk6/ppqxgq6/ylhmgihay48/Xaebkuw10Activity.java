/*
 * Calls getAverageScore before setting its layout in onCreate. getCommentCount and getAverageScore
 * each return one fixed value, a long and a double, for any flag and id.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xaebkuw10Activity extends Activity {

    public static long getCommentCount(boolean flag, long id) {
        return 693235349770632654L;
    }

    public static double getAverageScore(boolean flag, long id) {
        return 0.209444389174127;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAverageScore(true, 1736299629676001635L);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_xaebkuw10);
    }
}
