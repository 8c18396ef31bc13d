/*
 * A callback contract with one no-argument method, onFinish, that returns nothing.
 */
package render.flags;

public interface Completable {

    void onFinish();

}
