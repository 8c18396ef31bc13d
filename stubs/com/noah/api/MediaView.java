// Stand-in for the Noah ad SDK (com.noah) (not served): com.noah.api.MediaView
package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
