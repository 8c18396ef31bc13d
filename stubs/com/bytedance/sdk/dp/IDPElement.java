// Stand-in for the content SDK com.bytedance.sdk.dp (not served): an element (card) is one view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
