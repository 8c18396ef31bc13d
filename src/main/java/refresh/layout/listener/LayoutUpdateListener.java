/*
 * Callback told, with a non-null RefreshLayout, that the layout has been updated.
 */
package refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LayoutUpdateListener {
    void onLayoutUpdated(@NonNull RefreshLayout refreshLayout);
}
