/*
 * Callback that receives the new width and height when dimensions change.
 */
package app.callback;

public interface DimensionListener {
    void onDimensionsChanged(int width, int height);
}
