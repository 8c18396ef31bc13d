/*
 * Lets an object register a drag-finish callback, or clear it with null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public interface DragFinishBinder {
    void setDragFinishListener(@Nullable DragFinishListener listener);
}
