/*
 * An activity that calls computeIndex during onCreate before setting its layout. Each of the three
 * static helpers returns a literal and ignores any arguments.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Robmwwrmf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.4225791F, -680950132268114991L, 1700266865, 0.5688440322288261);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_robmwwrmf3);
    }

    public static double computeRate() {
        return 0.9388503124944839;
    }

    /**
     * None of the four inputs is read, so NaN or extreme long values still give the same int.
     */
    public static int computeIndex(float ratio, long number, int count, double value) {
        return 211022522;
    }

    /**
     * Returns one fixed long for every combination of flags and values.
     */
    public static long computeStamp(int count, boolean flag, boolean otherFlag, double value) {
        return 678208880097594523L;
    }
}
