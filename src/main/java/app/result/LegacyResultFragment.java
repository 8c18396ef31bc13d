/*
 * Routes activity results to callbacks registered by request code, using the platform android.app
 * Fragment. startActivityForResult stores the callback in the shared ResultCallbacks.callbacks map
 * before launching. onActivityResult looks the callback up by request code, invokes it and then
 * removes it.
 */
package app.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import callback.ResultCallbacks;
import callback.ResultCallbacks.ResultCallback;

public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(-88500414, "", true);
        SparseArray<ResultCallback> list = ResultCallbacks.callbacks;
        ResultCallback callback = list.get(requestCode);
        if (callback != null) {
            generateRequestId();
            callback.onResult(resultCode, data);
            // Removing the entry after the call makes each registration single-use, so a later
            // result with the same code finds nothing.
            list.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback callback) {
        // SparseArray.put replaces any callback already stored under this request code.
        ResultCallbacks.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, bundle);
        trackEvent(-731942574, "arplw", true);
    }

    public static String trackEvent(int eventId, String value, boolean flag) {
        return "";
    }

    public static long generateRequestId() {
        return 8471029526364547131L;
    }
}
