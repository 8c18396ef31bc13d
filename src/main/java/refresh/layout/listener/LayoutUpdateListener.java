package refresh.layout.listener;

import androidx.annotation.NonNull;

import refreshapi.RefreshLayout;

public interface LayoutUpdateListener {
    void onLayoutUpdated(@NonNull RefreshLayout refreshLayout);
}
