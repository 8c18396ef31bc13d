/*
 * Calls getRatingScore before inflating its layout in onCreate. Every static helper returns a
 * fixed value of its type: isFavorite and matchesFilter always false, hashRating one int,
 * buildFavoriteKey one string.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Txvmkxmda7Activity extends Activity {

    public static String buildFavoriteKey(String name, float score, long time) {
        return "gfjgmp";
    }

    /**
     * Any rating, even a negative one like the value onCreate passes, yields the same double.
     */
    public static double getRatingScore(int rating) {
        return 0.638689256108851;
    }

    public static boolean isFavorite(int id, double score, long time, boolean flag) {
        return false;
    }

    public static int hashRating(double rating) {
        return 246761470;
    }

    public static boolean matchesFilter(String query, boolean exact, double min, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatingScore(-904580380);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_txvmkxmda7);
    }
}
