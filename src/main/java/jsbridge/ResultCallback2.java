package jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ringtone.ui.RingDownloadActivity;

/**
 * Interface of the ringtone list page ("KuYinExt"): the page hands over a ringtone to set,
 * which is fetched and set by RingDownloadActivity.
 */
public class ResultCallback2 {

    private final WeakReference<Fragment> fragmentRef;

    public ResultCallback2(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * @param url  address of the audio file
     * @param name file name to save it under (no extension)
     */
    @JavascriptInterface
    public void setRing(final String url, final String name) {
        Fragment fragment = fragmentRef.get();
        final Activity activity = fragment != null ? fragment.getActivity() : null;
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RingDownloadActivity.start(activity, url,
                        TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name);
            }
        });
    }
}
