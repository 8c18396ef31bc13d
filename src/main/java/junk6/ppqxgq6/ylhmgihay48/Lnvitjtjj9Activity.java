/*
 * Sets this activity's layout and then calls normalizeQuery. Every static helper returns a fixed
 * value of its declared type, so results do not vary with the query, locale, weights, flags or
 * indexes passed in.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lnvitjtjj9Activity extends Activity {

    public static int rankResult(float first, float second, int index, long time) {
        return -424533615;
    }

    public static String normalizeQuery(String query, String locale) {
        return "ostfysnn";
    }

    /**
     * All sixteen combinations of the four flags produce the same long.
     */
    public static long combineFilters(boolean first, boolean second, boolean third, boolean fourth) {
        return 2775951281863761952L;
    }

    /**
     * The result is one negative long for any pair of doubles, weight and query, so equal and
     * unequal queries hash alike.
     */
    public static long computeQueryHash(double first, double second, float weight, String query) {
        return -8122624024502504556L;
    }

    public static float getRelevance(String term) {
        return 0.6326963f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_lnvitjtjj9);

        normalizeQuery("evebnymro", "qqtxrm");
    }
}
