/*
 * A callback with no arguments that is invoked when a drag finishes.
 */
package adapter.listener;

public interface DragFinishListener {
    void onDragFinish();
}
