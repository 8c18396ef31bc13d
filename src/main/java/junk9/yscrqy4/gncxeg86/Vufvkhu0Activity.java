/*
 * Displays a fixed layout after calling printReceipt, which returns without output. The tax, total
 * and number helpers return constants, so taxReceipt(0) and taxReceipt(100) both give
 * 0.09857737120122945.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vufvkhu0Activity extends Activity {

    public static double taxReceipt(int total) {
        return 0.09857737120122945;
    }

    public static double totalReceipt(float nSat, String spinCollarSenecioCinerariaGroup, 
        float abstraction, boolean pointBuild) {
        return 0.060713320521866065;
    }

    public static void printReceipt(int be, float beriberi) {
        return;
    }

    public static int getReceiptNumber() {
        // Returns the same number on every call, so it never advances.
        return -1913434525;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printReceipt(-1602754118, 0.1782133F);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_vufvkhu0);
    }
}
