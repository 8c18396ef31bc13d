/*
 * Lets an object register a swipe-finish callback, or clear it with null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public interface SwipeFinishBinder {
    void setSwipeFinishListener(@Nullable SwipeFinishListener listener);
}
