package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that inflates its layout and then calls computeWeightRatio with fixed arguments. Its
 * helpers return constants and read no parameters.
 */
public class Uxrmvwkcm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_uxrmvwkcm2);
        // The returned double is not stored, so this call after setContentView does not alter the
        // screen.
        computeWeightRatio(888611388, "idtm", 6395295263632337334L);
    }

    /**
     * Does not read text, so any string, including null or empty, gives the same long.
     */
    public static long parseStamp(String text) {
        return 6652757559772755266L;
    }

    /**
     * Returns one fixed string for every weight, digit count and bias.
     */
    public static String getSeparator(float weight,
                               int digits,
                               float bias) {
        return "qunnh";
    }

    public static double computeWeightRatio(int index,
                                     String start,
                                     long finish) {
        return 0.42452411784325583;
    }

}
