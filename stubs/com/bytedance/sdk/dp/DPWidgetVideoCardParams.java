// Stand-in for the content SDK com.bytedance.sdk.dp (not served): video card parameters, kept as given.
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {

    public interface IDislikeListener {
        void onSelected(String reason);
    }

    public boolean hideTitle;
    public IDPVideoCardListener listener;
    public Activity dislikeActivity;
    public IDislikeListener dislikeListener;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        this.hideTitle = hide;
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener listener) {
        this.dislikeActivity = activity;
        this.dislikeListener = listener;
        return this;
    }
}
