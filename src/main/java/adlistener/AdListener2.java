package adlistener;

import android.util.Log;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

/**
 * Ad listener handed to the content widgets (drama home, drama detail, news, draw video).
 * The widgets show their own ads; this listener only logs what the widget reports.
 */
public class AdListener2 extends IDPAdListener {

    private static final String TAG = "AdListener2";

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        Log.d(TAG, "onDPAdRequest map = " + map);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        Log.d(TAG, "onDPAdShow map = " + map);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        Log.d(TAG, "onDPAdClicked map = " + map);
    }
}
