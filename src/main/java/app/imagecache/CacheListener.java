/*
 * A callback that receives a target, its scale and a boolean state.
 */
package app.imagecache;

public interface CacheListener {
void onUpdate(String target, float scale, boolean state);
}
