package app.view;

/**
 * Touch contract taking down, move and up positions, fling velocities and scroll distances, with
 * reset and release.
 */
public interface GestureHandler {
    boolean isActive();

    void release();

    void reset();

    boolean onTouchDown(float x, float y);

    void onTouchMove(float x, float y);

    void onTouchUp(float x, float y);

    void onFling(float velocityX, float velocityY);

    void onScroll(float distanceX, float distanceY);
}
