package refresh.layout.listener;

/**
 * Combined refresh event listener.
 */
public interface RefreshEventListener extends RefreshStartListener, LayoutUpdateListener {
}
