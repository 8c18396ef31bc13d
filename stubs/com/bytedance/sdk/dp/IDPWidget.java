// Stand-in for the content SDK com.bytedance.sdk.dp (not served): a widget wraps one fragment and keeps its current page / drama index.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    void setCurrentPage(int page);

    boolean canBackPress();
}
