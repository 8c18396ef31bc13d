/*
 * Calls resetPhase, whose body is empty, before setting the layout. readStartTime returns one
 * fixed long and is not called here.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wofmg1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetPhase(0.8294716006187013);
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_wofmg1);
    }

    public static long readStartTime() {
		return 1637925192468329176L;
    }

    /**
     * No phase is stored, so any double, NaN included, leaves nothing changed.
     */
    public static void resetPhase(double phase) {}

}
