/*
 * A callback with no arguments that is invoked when a swipe finishes.
 */
package adapter.listener;

public interface SwipeFinishListener {
    void onSwipeFinish();
}
