package refresh.layout.listener;

import androidx.annotation.NonNull;

import refreshapi.RefreshLayout;

public interface RefreshStartListener {
    void onRefreshLayoutAttached(@NonNull RefreshLayout refreshLayout);
}
