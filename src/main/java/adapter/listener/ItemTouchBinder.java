/*
 * Lets an object take separate drag and swipe listeners, each of which can be cleared with null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public interface ItemTouchBinder {
    void setItemDragListener(@Nullable ItemDragListener listener);

    void setItemSwipeListener(@Nullable ItemSwipeDragListener listener);
}
