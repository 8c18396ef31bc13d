/*
 * An Android screen with static helpers that return constants or have empty bodies. onCreate
 * compares two fixed strings through similarity and then inflates its layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Extra0Activity extends Activity {

	/**
	 * The body is empty, so the sample and its time span are not sent anywhere.
	 */
	public static void publishSample(double value, boolean urgent, long start, long end) {
	}

	public static float scoreFor(long id, String name) {
        return 0.036604345F;
	}

	/**
	 * The strings are never compared, so identical and different inputs get the same score.
	 */
	public static float similarity(String first, String second) {
        return 0.6213281F;
	}

	/**
	 * Returns false for any score, whether strict is set or not.
	 */
	public static boolean isAccepted(double score, boolean strict) {
		return false;
	}

	public static void emitRecord(String name, int level, long time) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Extra0Activity.similarity("dbcqry", "qqsqo");

        setContentView(R.layout.junk6_grwn2_gciacjpadfy56_activity_qxkiouvmn0);
	}
}
