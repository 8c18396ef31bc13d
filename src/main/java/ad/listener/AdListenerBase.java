/*
 * Base for the load-listener wrappers: holds the caller's listener plus slot ID and ad type, and
 * passes onError through unchanged when a listener is set.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.common.CommonListener;

public abstract class AdListenerBase<T extends CommonListener> implements CommonListener {
    public T listener;
    public String slotId;
    public int adType;

    public AdListenerBase(T listener, String slotId, int adType) {
        this.listener = listener;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null) {
            listener.onError(i, s);
        }
    }
}
