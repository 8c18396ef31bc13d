/*
 * Activity that calls feedbackId before inflating its layout; the five static helpers return fixed
 * values and read none of their parameters, so repeated calls give identical results.
 */
package junk8.gidvhh5.bbyyiqqsfku43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xnpqxab6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned id is discarded, so the layout gets no feedback data.
        feedbackId(0.10009298937335864, "vglbfbf");
        setContentView(R.layout.junk8_gidvhh5_bbyyiqqsfku43_activity_xnpqxab6);
    }

    public static long feedbackId(double minHeight, String maxHeight) {
        return 5645013613871912751L;
    }

    public static long ratingStamp(double rating) {
        return 6780452949663484290L;
    }

    public static int starRating(String review, String iven, int forgiven) {
        return -355998876;
    }

    public static boolean isAnonymous(double lunches) {
        return true;
    }

    public static double satisfaction() {
        return 0.7214861059904955;
    }
}
