package callback;

import android.content.Intent;
import android.util.SparseArray;

/**
 * Callbacks waiting for an activity result, keyed by request code. The result fragments put one
 * in before starting the activity and take it out when the result arrives.
 */
public final class ResultCallbacks {

    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();

    private ResultCallbacks() {
    }

    /**
     * Receives one activity result (not the same type as {@link callback.ResultCallback}).
     */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }
}
